package app.ads;

import adcore.LoadFailure;
import interstitial.FullScreenAd;
import interstitial.LoadCallback;

public final class InterstitialLoadCallbackAlt extends LoadCallback {
    public final NativeAdManager manager;

    public InterstitialLoadCallbackAlt(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public final void onFailedToLoad(LoadFailure failure) {
    }

    @Override
    public final void onLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        NativeAdManager nativeAdManager = this.manager;
        // Keeping the ad makes loadInterstitial return early until the ad is shown. A failed load
        // leaves the field as it was.
        nativeAdManager.interstitialAd = ad;
        ad.setContentCallback(new InterstitialFullScreenCallback(nativeAdManager));
    }
}
