package app.ads;

import adcore.AdEventListener;
import adcore.LoadFailure;

public final class NoOpAdLoadListenerC extends AdEventListener {
    /**
     * Failed loads are dropped without any retry or logging.
     */
    @Override
    public final void onFailedToLoad(LoadFailure failure) {
    }
}
