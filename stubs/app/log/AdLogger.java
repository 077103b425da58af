// Stand-in for play-services-ads' internal verbose logger (named by app/script/CheckoutPresenter,
// a merged class); writes to the Android log under the SDK's tag.
package app.log;

import android.util.Log;

public final class AdLogger {
    public static void log(String message) {
        Log.v("Ads", message);
    }
}
