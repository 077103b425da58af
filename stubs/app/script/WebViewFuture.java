// Stand-in for a play-services-ads internal: the future of a loading ad web view (named by
// app/script/WebViewAdLoader, a merged class).
package app.script;

public class WebViewFuture implements PendingResult {
    public WebViewFuture(AdWebView webView) {
    }
}
