// Stand-in for a play-services-ads internal: the ad-request parameters (named by
// app/script/CheckoutPresenter, a merged class).
package app.config;

public class AdRequestParams {
}
