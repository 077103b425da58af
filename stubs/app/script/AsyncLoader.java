// Stand-in for a play-services-ads internal: an async loader interface (named by
// app/script/WebViewAdLoader, a merged class that comes in with issue I5).
package app.script;

public interface AsyncLoader {
    PendingResult load(Object input) throws LoadException;
}
