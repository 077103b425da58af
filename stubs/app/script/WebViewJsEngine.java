// Stand-in for a play-services-ads internal: the web-view-backed JS engine, named as a type by
// app/script/JsEngineLoadCallback.
package app.script;

public abstract class WebViewJsEngine implements JsEngine {
}
