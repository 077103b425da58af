// Stand-in for a play-services-ads internal: the JS bridge, as app/script/JsMessageTask calls it.
package app.script;

import java.util.Map;

public interface JsBridge {
    void send(String method, Map map);
}
