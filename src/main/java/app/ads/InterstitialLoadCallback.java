package app.ads;

import adcore.LoadFailure;
import interstitial.FullScreenAd;
import interstitial.LoadCallback;

public final class InterstitialLoadCallback extends LoadCallback {
    public final NativeAdManager manager;

    public InterstitialLoadCallback(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public final void onFailedToLoad(LoadFailure failure) {
    }

    @Override
    public final void onLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        NativeAdManager nativeAdManager = this.manager;
        // Holding the ad makes loadInterstitial skip new requests until it is shown. Load failures
        // leave the field unchanged.
        nativeAdManager.interstitialAd = ad;
        ad.setContentCallback(new InterstitialFullScreenCallback(nativeAdManager));
    }
}
