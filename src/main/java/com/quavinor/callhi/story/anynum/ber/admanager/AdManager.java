/*
 * Routes ad requests through static entry points that read settings from HashSalt and counters
 * from AdConfig and pass the work to NativeAdManager. Each entry point branches on three cases:
 * ads enabled in alternate mode, enabled without it, or disabled. In alternate mode a request goes
 * ahead only when a show counter's parity equals priority. showAdThen also applies a time gate,
 * then either shows a loaded interstitial or runs the caller's callback.
 */
package com.quavinor.callhi.story.anynum.ber.admanager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.AdConfig;
import app.ads.DismissListener;
import app.ads.LaunchAction;
import app.ads.NativeAdManager;

import config.HashSalt;

public final class AdManager {
    /**
     * Created lazily by getInstance. The class has no instance fields, so the shared object only
     * serves as a handle to the static methods.
     */
    public static AdManager instance = null;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static void showAdThen(Activity activity, LaunchAction callback) {
        // The getClass() result is discarded. The call throws NullPointerException when
        // AdConfig.adConfig is null, and the same pattern recurs before each settings read.
        AdConfig.adConfig.getClass();
        // Elapsed milliseconds since AdConfig.lastShownTime. For example, a show 45000 ms ago
        // against adTime "30" passes the gate, while one 20000 ms ago sends control straight to
        // callback.launch().
        long delta = System.currentTimeMillis() - AdConfig.lastShownTime;
        AdConfig.adConfig.getClass();
        // adTime is parsed and scaled to ms. For example, "30" gives 30000, so an ad is
        // tried only after more than 30 s since lastShownTime. A non-numeric value throws
        // NumberFormatException.
        boolean canShow = delta > Integer.valueOf(HashSalt.adTime).intValue() * 1000;
        if (canShow) {
            AdConfig.adConfig.getClass();
            if (HashSalt.isAdsEnabled() && HashSalt.isAlternateAds()) {
                // Alternate mode acts only when the show count's parity equals priority. Otherwise
                // the callback runs with no ad.
                if (AdConfig.interstitialShowCount % 2 == Integer.valueOf(HashSalt.priority).intValue()) {
                    // The callback is stored on NativeAdManager before show is called. When no
                    // interstitial is loaded it runs at once and the field is cleared, so no stale
                    // callback stays behind.
                    NativeAdManager instance = NativeAdManager.getInstance();
                    instance.interstitial = callback;
                    if (instance.interstitialAd != null) {
                        instance.interstitialAd.show(activity);
                    } else {
                        callback.launch();
                        instance.interstitial = null;
                    }
                } else {
                    callback.launch();
                }
            } else {
                AdConfig.adConfig.getClass();
                if (HashSalt.isAdsEnabled() && !HashSalt.isAlternateAds()) {
                    NativeAdManager instance = NativeAdManager.getInstance();
                    instance.interstitial = callback;
                    if (instance.interstitialAd != null) {
                        instance.interstitialAd.show(activity);
                    } else {
                        callback.launch();
                        instance.interstitial = null;
                    }
                } else {
                    AdConfig.adConfig.getClass();
                    // Reached only when ads are off; callback runs here whatever the alternate
                    // mode.
                    if (!HashSalt.isAdsEnabled()) {
                        callback.launch();
                    }
                }
            }
        } else {
            callback.launch();
        }
    }

    /**
     * Despite the name, this only asks NativeAdManager to load an interstitial when ads are
     * enabled in either mode. With ads disabled it makes one discarded isAlternateAds() call and
     * nothing more.
     */
    public static void showInterstitial(Activity activity) {
        AdConfig.adConfig.getClass();
        boolean alternateAds = HashSalt.isAdsEnabled() && HashSalt.isAlternateAds();
        if (alternateAds) {
            NativeAdManager.getInstance().loadInterstitial(activity);
        } else {
            AdConfig.adConfig.getClass();
            if (HashSalt.isAdsEnabled() && !HashSalt.isAlternateAds()) {
                NativeAdManager.getInstance().loadInterstitial(activity);
            } else {
                AdConfig.adConfig.getClass();
                if (!HashSalt.isAdsEnabled()) {
                    HashSalt.isAlternateAds();
                }
            }
        }
    }

    public static void showNative(Activity activity, FrameLayout frameLayout) {
        AdConfig.adConfig.getClass();
        if (HashSalt.isAdsEnabled() && HashSalt.isAlternateAds()) {
            // Parity gate: with priority "0", counts 0, 2 and 4 load the ad and odd counts leave
            // the frame untouched. A priority outside 0 and 1 never matches a nonnegative count.
            if (AdConfig.smallNativeShowCount % 2 == Integer.valueOf(HashSalt.priority).intValue()) {
                NativeAdManager.getInstance().loadSmallNativeAd(activity, frameLayout);
            }
        } else {
            AdConfig.adConfig.getClass();
            if (HashSalt.isAdsEnabled() && !HashSalt.isAlternateAds()) {
                NativeAdManager.getInstance().loadSmallNativeAd(activity, frameLayout);
            } else {
                AdConfig.adConfig.getClass();
                if (!HashSalt.isAdsEnabled()) {
                    HashSalt.isAlternateAds();
                }
            }
        }
    }

    /**
     * Fills frameLayout with a medium native ad, not a banner. It uses the same three cases as
     * showNative, with mediumNativeShowCount for the parity gate.
     */
    public static void showBanner(Activity activity, FrameLayout frameLayout) {
        AdConfig.adConfig.getClass();
        if (HashSalt.isAdsEnabled() && HashSalt.isAlternateAds()) {
            if (AdConfig.mediumNativeShowCount % 2 == Integer.valueOf(HashSalt.priority).intValue()) {
                NativeAdManager.getInstance().loadMediumNativeAd(activity, frameLayout);
            }
        } else {
            AdConfig.adConfig.getClass();
            if (HashSalt.isAdsEnabled() && !HashSalt.isAlternateAds()) {
                NativeAdManager.getInstance().loadMediumNativeAd(activity, frameLayout);
            } else {
                AdConfig.adConfig.getClass();
                if (!HashSalt.isAdsEnabled()) {
                    HashSalt.isAlternateAds();
                }
            }
        }
    }

    public static void dismissAfterDelay(final DismissListener listener) {
        // Bound to the main looper, so this can be called from any thread. A non-numeric
        // splashTime throws NumberFormatException before posting, and the listener then never
        // runs.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = () -> listener.onDismiss();
        AdConfig.adConfig.getClass();
        // splashTime is read as milliseconds by postDelayed; the listener runs on the main
        // thread.
        handler.postDelayed(runnable, Integer.valueOf(HashSalt.splashTime).intValue());
    }
}
