// Stand-in for a play-services-ads internal: an async loader interface (named by
// app/script/WebViewAdLoader, a merged class).
package app.script;

public interface AsyncLoader {
    PendingResult load(Object input) throws LoadException;
}
