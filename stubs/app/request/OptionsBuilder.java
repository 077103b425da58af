// Stand-in for a play-services-ads internal: the request-options builder (named by
// app/script/CheckoutPresenter, a merged class).
package app.request;

public class OptionsBuilder {
    public String adUnitId;
}
