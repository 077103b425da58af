// Stand-in for a play-services-ads internal: the load failure (named by
// app/script/WebViewAdLoader, a merged class that comes in with issue I5).
package app.script;

public class LoadException extends Exception {
}
