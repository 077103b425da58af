// Stand-in for play-services-ads internal: the settable future, as app/script/JsEngineLoadCallback completes it (renamed in the tree as app.script.ResultFuture).
package app.script;

public abstract class ResultFuture {
    public abstract void complete(Object value);
}
