// Stand-in for a play-services-ads internal: the ad web view (named by app/script/WebViewAdLoader,
// a merged class).
package app.script;

import android.webkit.WebView;

public abstract class AdWebView {
    public WebView webView;

    public abstract Client getClient();

    /** The web view's client, which tells loadListener when a page has loaded. */
    public static class Client {
        public StateListener loadListener;
    }
}
