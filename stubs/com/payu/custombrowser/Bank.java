/*
 * Holds, as public fields, the state that the custom-browser callbacks read and write, and gives
 * them methods with empty bodies to call. Only getTransactionStatusReceived returns a value, and
 * it is always false. Every PageConfig lookup finds nothing: h throws a JSONException for any key,
 * and s and readValue give null.
 */
package com.payu.custombrowser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.payu.custombrowser.widgets.SnoozeLoaderView;

import org.json.JSONException;

import app.browser.callbacks.OtpBottomSheet;

/**
 * Stand-in for the payment SDK's custom-browser fragment (a billing service, not rebuilt): only the
 * members that the app's merged click listeners and the custom-browser callbacks (app/browser/callbacks)
 * name. Nothing in the app creates one, so it never loads a bank page.
 */
public class Bank extends c_2 {
    public static String Version = "stand-in";
    public int snoozeCount;
    public int snoozeCountBackwardJourney;
    public boolean backwardJourneyStarted;
    public Activity activity;

    /** The bank page, its script lookup (e0), messages (d0) and stored values (e1). */
    public WebView p0;
    public PageConfig e0;
    public PageConfig d0;
    public PageConfig e1;
    public OtpBottomSheet g0;
    public Dialog i0;
    public ViewGroup Z0;
    public View O0;
    public View c1;
    public View d1;
    public SnoozeLoaderView U1;
    public CountDownTimer slowUserCountDownTimer;
    public String pageType;
    public String otp;
    public String c0;
    public String z1;
    public String j2;
    public String R0;
    public String T0;
    public Boolean x1;
    public int b0;
    public int N0;
    public int P0;
    public int snoozeUrlLoadingPercentage;
    public long p1_3;
    public long snoozeClickedTime;
    public boolean A1;
    public boolean C1;
    public boolean S1;
    public boolean T1;
    public boolean X1;
    public boolean Z1;
    public boolean b2;
    public boolean d2;
    public boolean i2;
    public boolean l0;
    public boolean n0;
    public boolean t1;
    public boolean y1;
    public boolean autoApprove;
    public boolean autoSelectOtp;
    public boolean catchAllJSEnabled;
    public boolean isCbBottomSheetExpanded;
    public boolean isListenerAttached;
    public boolean isOTPFilled;
    public boolean isRetryNowPressed;
    public boolean isSnoozeBroadCastReceiverRegistered;
    public boolean otpTriggered;

    /** The bank-page settings the SDK downloads; none here, so no key has a value. */
    public static class PageConfig {
        public String h(String key) throws JSONException {
            throw new JSONException("No value for " + key);
        }

        public String s(String key) {
            return null;
        }

        public String readValue(Context context, String key) {
            return null;
        }
    }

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

    public void C(int visibility) {
    }

    public void E() {
    }

    public void K() {
    }

    public void L() {
    }

    public void O() {
    }

    public void R() {
    }

    public void bindService() {
    }

    public void cancelTransactionNotification() {
    }

    public void dismissCb() {
    }

    public void fillOTPOnBankPage(boolean catchAll) {
    }

    public boolean getTransactionStatusReceived() {
        return false;
    }

    public void killSnoozeService() {
    }

    public void launchSnoozeWindow() {
    }

    public void onBackApproved() {
    }

    public void onBankError() {
    }

    public void onHelpAvailable() {
    }

    public void onHelpUnavailable() {
    }

    public void onPageFinished() {
    }

    public void otpClicked() {
    }

    public void postToPaytxn() {
    }

    public void showCbBlankOverlay(int visibility) {
    }

    public void startSnoozeServiceVerifyPayment(String message) {
    }
}
