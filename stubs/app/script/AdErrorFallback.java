// Stand-in for a play-services-ads internal: the load-error fallback function (named by
// app/script/CheckoutPresenter, a merged class). Not rebuilt; nothing is set here.
package app.script;

public abstract class AdErrorFallback implements ResultTransform {
    public static AdErrorFallback INSTANCE;
}
