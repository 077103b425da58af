// Stand-in for a play-services-ads internal: the pending JS-engine load, as
// app/script/JsEngineLoadCallback reads it.
package app.script;

public abstract class EngineLoadResult {
    public Object future;

    public abstract int getStatus();
}
