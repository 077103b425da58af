// Stand-in for a play-services-ads internal: the ad-response mapping function (named by
// app/script/CheckoutPresenter, a merged class). Not rebuilt; nothing is set here.
package app.script;

public abstract class AdResponseMapper implements ResultTransform {
    public static AdResponseMapper INSTANCE;
}
