// Stand-in for a play-services-ads internal: the web view's page-load listener interface (named by
// app/internal/CallbackAdapter and app/script/WebViewAdLoader, a merged class).
package app.script;

public interface StateListener {
    void flush();
}
