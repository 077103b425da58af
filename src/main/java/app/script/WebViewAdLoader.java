/*
 * Loads an ad web view asynchronously. It creates an AdWebView with the default size config, wraps
 * it in a WebViewFuture, attaches it to the host, and connects the future to the client's load
 * listener. It then loads the URL taken from the WEB_VIEW_URL config flag and returns the future
 * before the page finishes loading.
 */
package app.script;

import ads.client.AdClientRegistry;
import ads.client.AdSizeConfig;
import app.internal.CallbackAdapter;

public final class WebViewAdLoader implements AsyncLoader {
    public final WebViewHost webContext;

    public WebViewAdLoader(WebViewHost host) {
        this.webContext = host;
    }

    @Override
    public final PendingResult load(Object obj) throws LoadException {
        WebViewHost host = this.webContext;
        AdWebView adWebView = host.webViewFactory.create(AdSizeConfig.defaultConfig(), null, null);
        WebViewFuture future = new WebViewFuture(adWebView);
        host.attach(adWebView);
        // The listener is set before loadUrl, so no load event can fire before the future is
        // connected.
        adWebView.getClient().loadListener = new CallbackAdapter(3, future);
        adWebView.webView.loadUrl((String) AdClientRegistry.instance.flags.get(ConfigFlags.WEB_VIEW_URL));
        return future;
    }
}
