// Stand-in for a play-services-ads internal: the SDK's flag definitions (named by
// app/internal/CallbackAdapter and app/script/CheckoutPresenter, a merged class). The SDK's flags
// are not rebuilt; nothing is set here.
package app.script;

public final class AdFlags {
    public static Flag signalRefreshFlag;
    public static BooleanFlag MASK_AD_UNIT_ID;
    public static Flag LOAD_TIMEOUT_MS;

    /** One flag; get() reads its current value. */
    public abstract static class Flag {
        public abstract Object get();
    }
}
