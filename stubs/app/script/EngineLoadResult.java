// Stand-in for play-services-ads internal: the pending JS-engine load, as app/script/JsEngineLoadCallback reads it (renamed in the tree as app.script.EngineLoadResult).
package app.script;

public abstract class EngineLoadResult {
    public Object future;

    public abstract int getStatus();
}
