// Stand-in for a play-services-ads internal: the host of the ad web views (named by
// app/script/WebViewAdLoader, a merged class).
package app.script;

import ads.client.AdSizeConfig;

public abstract class WebViewHost {
    public WebViewFactory webViewFactory;

    public abstract void attach(AdWebView webView);

    /** Makes the host's ad web views. */
    public interface WebViewFactory {
        AdWebView create(AdSizeConfig size, Object first, Object second);
    }
}
