// Stand-in for play-services-ads internal: the JS engine interface, named as a type by app/script/JsEngineLoadCallback (renamed in the tree as app.script.JsEngine).
package app.script;

public interface JsEngine extends JsMessageRouter {
}
