// Stand-in for a play-services-ads internal: the client-side flag registry (named by
// app/script/CheckoutPresenter, a merged class). Not rebuilt; nothing is set here.
package app.config;

import app.script.AdFlags;

public final class AdsConfig {
    public static AdsConfig instance;
    public FlagValues flags;

    /** The flag values the registry holds. */
    public abstract static class FlagValues {
        public abstract Object get(AdFlags.Flag flag);
    }
}
