// Stand-in for a play-services-ads internal: the load failure (named by
// app/script/WebViewAdLoader, a merged class).
package app.script;

public class LoadException extends Exception {
}
