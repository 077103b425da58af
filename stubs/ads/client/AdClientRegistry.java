// Stand-in for a play-services-ads internal: the client-side flag registry (named by
// app/script/WebViewAdLoader, a merged class). Not rebuilt; nothing is set here.
package ads.client;

import app.config.AdsConfig;

public final class AdClientRegistry {
    public static AdClientRegistry instance;
    public AdsConfig.FlagValues flags;
}
