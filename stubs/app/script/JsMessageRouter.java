// Stand-in for a play-services-ads internal: the JS-message router that handlers are registered
// on, as app/script/JsEngineLoadCallback calls it.
package app.script;

public interface JsMessageRouter {
    void register(String path, JsMessageListener handler);
}
