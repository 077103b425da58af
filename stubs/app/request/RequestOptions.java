// Stand-in for a play-services-ads internal: the request options (named by
// app/script/CheckoutPresenter, a merged class).
package app.request;

public class RequestOptions {
    public RequestOptions(OptionsBuilder builder) {
    }
}
