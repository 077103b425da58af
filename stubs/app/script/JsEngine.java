// Stand-in for a play-services-ads internal: the JS engine interface, named as a type by
// app/script/JsEngineLoadCallback.
package app.script;

public interface JsEngine extends JsMessageRouter {
}
