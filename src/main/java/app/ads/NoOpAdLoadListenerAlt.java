package app.ads;

import adcore.AdEventListener;
import adcore.LoadFailure;

public final class NoOpAdLoadListenerAlt extends AdEventListener {
    /**
     * Load failures are dropped; there is no retry or logging.
     */
    @Override
    public final void onFailedToLoad(LoadFailure failure) {
    }
}
