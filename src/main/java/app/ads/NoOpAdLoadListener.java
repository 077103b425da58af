package app.ads;

import adcore.AdEventListener;
import adcore.LoadFailure;

public final class NoOpAdLoadListener extends AdEventListener {
    /**
     * Load failures are ignored; nothing is retried or logged here.
     */
    @Override
    public final void onFailedToLoad(LoadFailure failure) {
    }
}
