package app.ads;

import adcore.AdEventListener;
import adcore.LoadFailure;

public final class NoOpAdLoadListenerB extends AdEventListener {
    /**
     * Failed loads are ignored; nothing is retried or logged here.
     */
    @Override
    public final void onFailedToLoad(LoadFailure failure) {
    }
}
