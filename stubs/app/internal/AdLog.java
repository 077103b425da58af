// Stand-in for play-services-ads' internal verbose logger, as app/script/JsEngineLoadCallback
// calls it; writes to the Android log under the SDK's tag.
package app.internal;

import android.util.Log;

public final class AdLog {
    public static void log(String message) {
        Log.v("Ads", message);
    }
}
