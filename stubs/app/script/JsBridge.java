// Stand-in for play-services-ads internal: the JS bridge, as app/script/JsMessageTask calls it (renamed in the tree as app.script.JsBridge).
package app.script;

import java.util.Map;

public interface JsBridge {
    void send(String method, Map map);
}
