// Stand-in for a play-services-ads internal: the mobile-ads settings manager that runs
// initialisation (the ad SDK is not rebuilt).
package ads.client;

import android.content.Context;

public abstract class AdInitializer {
    public final Object lock = new Object();

    public abstract void initialize(Context context);
}
