package ads.client;

import android.content.Context;

import com.quavinor.callhi.story.anynum.ber.admanager.MyApplication;

import init.InitListener;

public final class AdInitRunnable implements Runnable {
    public final AdInitializer outer;
    public final InitListener listener;
    public final Context context;
    /**
     * The listener is stored but not used by run.
     */
    public void run() {
        AdInitializer initializer = this.outer;
        Context context = this.context;
        // Holding initializer.lock serializes this call with any other initialize guarded by the
        // same lock.
        synchronized(initializer.lock) {
            initializer.initialize(context);
        }
    }

    public AdInitRunnable(AdInitializer outer, Context context, MyApplication.InitCallback listener) {
        this.outer = outer;
        this.context = context;
        this.listener = listener;
    }
}
