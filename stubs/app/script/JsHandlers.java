// Stand-in for a play-services-ads internal: the SDK's stock JS-message handlers, as
// app/script/JsEngineLoadCallback registers them. The SDK's handlers are not rebuilt; nothing is
// set here.
package app.script;

public final class JsHandlers {
    public static JsMessageListener LOG;
    public static JsMessageListener RESULT;
}
