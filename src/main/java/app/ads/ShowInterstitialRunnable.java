/*
 * Deferred task, posted after an interstitial is dismissed, that reloads an interstitial with the
 * activity last stored in the manager.
 */
package app.ads;

public final class ShowInterstitialRunnable implements Runnable {
    public final NativeAdManager manager;

    public ShowInterstitialRunnable(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public final void run() {
        manager.loadInterstitial(manager.activity);
    }
}
