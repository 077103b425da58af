// Stand-in for a play-services-ads internal: the ad-request parameters (named by
// app/script/CheckoutPresenter, a merged class that comes in with issue I5).
package app.config;

public class AdRequestParams {
}
