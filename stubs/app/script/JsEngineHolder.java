// Stand-in for a play-services-ads internal: the JS-engine holder, as
// app/script/JsEngineLoadCallback reads it.
package app.script;

public class JsEngineHolder {
    public final Object lock = new Object();
    public int status;
    public EngineLoadResult loadedEngine;
}
