// Stand-in for a play-services-ads internal: the JS-message (gmsg) handler interface that
// app/script/JsEngineLoadCallback implements.
package app.script;

import java.util.Map;

public interface JsMessageListener {
    void onMessage(Object source, Map map);
}
