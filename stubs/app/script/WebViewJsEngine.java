// Stand-in for play-services-ads internal: the web-view-backed JS engine, named as a type by app/script/JsEngineLoadCallback (renamed in the tree as app.script.WebViewJsEngine).
package app.script;

public abstract class WebViewJsEngine implements JsEngine {
}
