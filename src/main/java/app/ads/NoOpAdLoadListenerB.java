/*
 * Ignores native ad load failures; other AdListener events keep their default behavior.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoOpAdLoadListenerB extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError failure) {
    }
}
