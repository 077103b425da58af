/*
 * Completes a JS engine load when the engine delivers a message. Under the holder's lock, unless
 * the result's status is -1 or 1, it sets the holder's status to 0, registers the /log and /result
 * handlers, completes the result's future with the engine, records the result as the loaded engine
 * and logs success.
 */
package app.script;

import java.util.Map;

import app.internal.AdLog;

public final class JsEngineLoadCallback implements JsMessageListener {
    public final JsEngineHolder host;
    public final JsEngine engineConfig;
    public final EngineLoadResult result;

    public JsEngineLoadCallback(JsEngineHolder holder, EngineLoadResult loadResult, WebViewJsEngine engine) {
        this.host = holder;
        this.result = loadResult;
        this.engineConfig = engine;
    }

    @Override
    public final void onMessage(Object obj, Map map) {
        JsMessageRouter source = (JsMessageRouter) obj;
        synchronized (this.host.lock) {
            if (this.result.getStatus() != -1 && this.result.getStatus() != 1) {
                this.host.status = 0;
                JsMessageRouter router = this.engineConfig;
                router.register("/log", JsHandlers.LOG);
                // The handlers are registered before the future completes, so code waiting on the
                // future finds both routes in place.
                router.register("/result", JsHandlers.RESULT);
                ((ResultFuture) this.result.future).complete(this.engineConfig);
                this.host.loadedEngine = this.result;
                AdLog.log("Successfully loaded JS Engine.");
            }
        }
    }
}
