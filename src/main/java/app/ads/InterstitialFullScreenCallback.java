/*
 * Reacts to the lifecycle of a shown interstitial on behalf of a NativeAdManager. When the ad
 * shows, it clears the manager's cached ad, stamps AdConfig.lastShownTime and bumps the
 * interstitial counter, which flips the unit ID the next load picks. When the ad is dismissed or
 * fails to show, it runs and clears any pending LaunchAction and then reloads: after a dismissal
 * the reload goes through a ShowInterstitialRunnable posted on the main looper, and after a
 * failure it runs at once.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import config.HashSalt;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final NativeAdManager manager;

    public InterstitialFullScreenCallback(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        NativeAdManager nativeAdManager;
        nativeAdManager = this.manager;
        // The pending action runs once and is then nulled, so a later callback cannot run it a
        // second time.
        if (nativeAdManager.interstitial != null) {
            nativeAdManager.interstitial.launch();
            nativeAdManager.interstitial = null;
        }
        NativeAdManager nativeAdManager2 = this.manager;
        nativeAdManager2.getClass();
        Handler handler = new Handler(Looper.getMainLooper());
        ShowInterstitialRunnable showInterstitialRunnable = new ShowInterstitialRunnable(nativeAdManager2);
        AdConfig.adConfig.getClass();
        // The reload waits adTime seconds on the main thread; for example, 5 gives 5000 ms.
        handler.postDelayed(showInterstitialRunnable, Integer.valueOf(HashSalt.adTime).intValue() * 1000);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        NativeAdManager nativeAdManager;
        nativeAdManager = this.manager;
        if (nativeAdManager.interstitial != null) {
            nativeAdManager.interstitial.launch();
            nativeAdManager.interstitial = null;
        }
        NativeAdManager nativeAdManager2 = this.manager;
        nativeAdManager2.loadInterstitial(nativeAdManager2.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        InstanceHolder instanceHolder;
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        instanceHolder = InstanceHolder.instance;
        instanceHolder.getClass();
        // Clearing the cached ad lets the next loadInterstitial call get past its non-null guard.
        this.manager.interstitialAd = null;
        AdConfig.lastShownTime = Long.valueOf(System.currentTimeMillis());
        // Changes the parity, so the next load switches unit ID; for example, 2 becomes 3, and the
        // next load uses admobIntId1.
        AdConfig.interstitialShowCount++;
    }
}
