/*
 * Resolves a URI and a map into StreamExtractor objects; DEFAULT_VALUE is always 0.
 */
package app.script;

import android.net.Uri;

import java.util.Map;

public interface UriResponseResolver {
    public static final int DEFAULT_VALUE = defaultValue();

    StreamExtractor[] resolve(Uri uri, Map map);

    static int defaultValue() {
        return 0;
    }
}
