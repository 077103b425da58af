/*
 * Receives the result of an interstitial load that used the even-count unit ID. On success it
 * caches the ad in the manager and attaches an InterstitialFullScreenCallback. On failure it does
 * nothing, so interstitialAd stays null.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final NativeAdManager manager;

    public InterstitialLoadCallback(NativeAdManager nativeAdManager) {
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
