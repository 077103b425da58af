// Stand-in for play-services-ads internal: the JS-message (gmsg) handler interface that app/script/JsEngineLoadCallback implements (renamed in the tree as app.script.JsMessageListener).
package app.script;

import java.util.Map;

public interface JsMessageListener {
    void onMessage(Object source, Map map);
}
