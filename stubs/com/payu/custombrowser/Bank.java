package com.payu.custombrowser;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the payment SDK's custom-browser fragment (a billing service, not rebuilt): only the
 * members that the app's merged click listeners name. Nothing in the app creates one.
 */
public class Bank {
    public static String Version = "stand-in";
    public int snoozeCount;
    public int snoozeCountBackwardJourney;
    public boolean backwardJourneyStarted;
    public Activity activity;

    public static void M(Bank bank, View view) {
    }

    public static void N(Bank bank, View view) {
    }

    public void dismissSnoozeWindow() {
    }

    public void dismissPayULoader() {
    }

    public void showBackButtonDialog() {
    }

    public void addEventAnalytics(String key, String value) {
    }
}
