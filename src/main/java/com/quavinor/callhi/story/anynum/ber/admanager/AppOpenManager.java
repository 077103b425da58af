/*
 * Caches one app-open ad and shows it when the app process returns to the foreground with ads
 * enabled. The constructor registers for activity callbacks, which track the activity to show
 * over, and for process lifecycle events, which trigger onStart. An ad is usable for under four
 * hours after it loads. showAdIfAvailable either shows it with an AppOpenShowCallback, which
 * clears and reloads afterwards, or notifies the caller's listener at once and starts a load.
 */
package com.quavinor.callhi.story.anynum.ber.admanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.AdConfig;
import app.ads.DismissForwarder;
import app.ads.DismissListener;

import config.HashSalt;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final MyApplication myApplication;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime = 0;
    /**
     * Static and set by AppOpenShowCallback, so while one ad is on screen any further show request
     * falls through to the immediate-dismiss path.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves no ad; the next show attempt starts another load.
                        appOpenAd = null;
                    }
                };

        AdRequest request = new AdRequest.Builder().build();
        AdConfig.adConfig.getClass();
        AppOpenAd.load(myApplication, HashSalt.admobAppOpenId, request, loadCallback);
    }

    public final boolean isAdAvailable() {
        // 3600000 ms is one hour, so the window is 14400000 ms. An ad loaded 3 h 59 min ago is
        // still available; one loaded 4 h ago is not.
        boolean isFresh = (new Date()).getTime() - loadTime < (3600000 * 4);
        return appOpenAd != null && isFresh;
    }

    public final void showAdIfAvailable(DismissForwarder dismissForwarder) {
        if (isShowingAd || !isAdAvailable() || currentActivity == null) {
            // Calls the listener right away so the caller's flow continues without an ad. loadAd
            // then returns early if a fresh ad already exists, as when only isShowingAd or a null
            // activity blocked the show.
            if (dismissForwarder != null) {
                DismissListener listener = dismissForwarder.listener;
                if (listener != null) {
                    listener.onDismiss();
                }
            }
            loadAd();
            return;
        }

        AppOpenShowCallback showCallback =
                new AppOpenShowCallback(this, dismissForwarder);

        appOpenAd.setFullScreenContentCallback(showCallback);
        appOpenAd.show(currentActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        AdConfig.adConfig.getClass();
        if (HashSalt.isAdsEnabled()) {
            showAdIfAvailable(null);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Recorded on create and resume so the ad shows over the foreground activity. It is
        // cleared on any destroy, which skips shows until another activity resumes.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    /**
     * Empty marker type. AppOpenShowCallback stores a DismissForwarder under it and casts it back
     * before reaching the listener.
     */
    public interface DismissCallback {
    }
}
