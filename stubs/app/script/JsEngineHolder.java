// Stand-in for play-services-ads internal: the JS-engine holder, as app/script/JsEngineLoadCallback reads it (renamed in the tree as app.script.JsEngineHolder).
package app.script;

public class JsEngineHolder {
    public final Object lock = new Object();
    public int status;
    public EngineLoadResult loadedEngine;
}
