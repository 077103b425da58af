/*
 * Full-screen callback for a single app-open show. It sets the showing flag on display, and on
 * dismissal or failure resets AppOpenManager and forwards to the caller's listener.
 */
package com.quavinor.callhi.story.anynum.ber.admanager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.DismissForwarder;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;
    public final AppOpenManager.DismissCallback dismissCallback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing appOpenAd first is required: loadAd returns early while a fresh ad is still
        // set, so the used ad would block the next load.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();

        if (dismissCallback != null) {
            // The cast holds because the constructor only receives a DismissForwarder.
            DismissForwarder dismissForwarder = (DismissForwarder) dismissCallback;

            if (dismissForwarder.listener != null) {
                dismissForwarder.listener.onDismiss();
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Clears the failed ad and the showing flag, loads a new ad, then forwards to the listener.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();

        if (dismissCallback != null) {
            DismissForwarder dismissForwarder = (DismissForwarder) dismissCallback;

            if (dismissForwarder.listener != null) {
                dismissForwarder.listener.onDismiss();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set here rather than in showAdIfAvailable, so the flag turns on only once the ad is
        // displayed.
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenShowCallback(AppOpenManager appOpenManager, DismissForwarder dismissForwarder) {
        this.appOpenManager = appOpenManager;
        this.dismissCallback = dismissForwarder;
    }
}
