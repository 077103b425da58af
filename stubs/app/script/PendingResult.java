// Stand-in for a play-services-ads internal: a pending load result, named only as a type (named by
// app/script/WebViewAdLoader, a merged class).
package app.script;

public interface PendingResult {
}
