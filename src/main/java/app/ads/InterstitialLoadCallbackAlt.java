/*
 * Receives the result of an interstitial load that used the odd-count unit ID, admobIntId1. On
 * success it caches the ad in the manager and attaches an InterstitialFullScreenCallback. Failures
 * are ignored.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallbackAlt extends InterstitialAdLoadCallback {
    public final NativeAdManager manager;

    public InterstitialLoadCallbackAlt(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError failure) {
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        manager.interstitialAd = ad;
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(manager));
    }
}
