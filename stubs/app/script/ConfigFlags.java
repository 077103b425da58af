// Stand-in for a play-services-ads internal: the SDK's flag definitions (named by
// app/script/WebViewAdLoader, a merged class). The SDK's flags are not
// rebuilt; nothing is set here.
package app.script;

public final class ConfigFlags {
    public static AdFlags.Flag WEB_VIEW_URL;
}
