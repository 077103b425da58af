// Stand-in for a play-services-ads internal: the ad-format enum (named by
// app/script/CheckoutPresenter, a merged class); the one constant it names.
package app.format;

public enum AdFormatType {
    UNKNOWN
}
