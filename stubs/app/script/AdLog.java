// Stand-in for play-services-ads' internal client logger, as
// app/internal/{DebugLinkTask,DestroyTask} call it; writes to the Android log under the SDK's tag.
package app.script;

import android.util.Log;

public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
