// Stand-in for a play-services-ads internal: the ad web view's size (named by
// app/script/WebViewAdLoader, a merged class); the default size holds no values here.
package ads.client;

public final class AdSizeConfig {
    private AdSizeConfig() {
    }

    public static AdSizeConfig defaultConfig() {
        return new AdSizeConfig();
    }
}
