/*
 * Application start-up: initializes the Google Mobile Ads SDK, creates the app-open ad manager
 * held in a static field, and initializes OneSignal with an app id.
 */
package com.quavinor.callhi.story.anynum.ber.admanager;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

public class MyApplication extends Application {
    public static AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        InitCallback initCallback = new InitCallback();
        MobileAds.initialize(this, initCallback);

        appOpenManager = new AppOpenManager(this);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
