// Stand-in for a play-services-ads internal: the settable future, as
// app/script/JsEngineLoadCallback completes it.
package app.script;

public abstract class ResultFuture {
    public abstract void complete(Object value);
}
