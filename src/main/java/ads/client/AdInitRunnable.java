/*
 * Runs an AdInitializer's initialize on whatever thread executes this runnable. The initializer
 * and context are captured at construction, and the call is made while holding the initializer's
 * lock so it never overlaps other code that synchronizes on the same lock.
 */
package ads.client;

import android.content.Context;

import com.quavinor.callhi.story.anynum.ber.admanager.InitCallback;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitRunnable implements Runnable {
    public final AdInitializer outer;
    public final OnInitializationCompleteListener listener;
    public final Context context;
    public void run() {
        AdInitializer initializer = this.outer;
        Context context = this.context;
        // Holding initializer.lock serializes this call with every other path that locks on it,
        // including the kind-0 branch of AdTaskRunnable.
        synchronized(initializer.lock) {
            initializer.initialize(context);
        }
    }

    public AdInitRunnable(AdInitializer outer, Context context, InitCallback listener) {
        this.outer = outer;
        this.context = context;
        this.listener = listener;
    }
}
