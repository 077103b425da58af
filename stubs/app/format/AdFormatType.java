// Stand-in for a play-services-ads internal: the ad-format enum (named by
// app/script/CheckoutPresenter, a merged class that comes in with issue I5); the one constant it
// names.
package app.format;

public enum AdFormatType {
    UNKNOWN
}
