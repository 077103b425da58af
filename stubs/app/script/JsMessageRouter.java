// Stand-in for play-services-ads internal: the JS-message router that handlers are registered on, as app/script/JsEngineLoadCallback calls it (renamed in the tree as app.script.JsMessageRouter).
package app.script;

public interface JsMessageRouter {
    void register(String path, JsMessageListener handler);
}
