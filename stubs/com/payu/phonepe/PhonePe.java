// Stand-in for the payment SDK's PhonePe module (not rebuilt): makes no payment and never calls back.
package com.payu.phonepe;

import android.app.Activity;

import com.payu.phonepe.callbacks.PayUPhonePeCallback;

public class PhonePe {
    private static final PhonePe INSTANCE = new PhonePe();

    public static PhonePe getInstance() {
        return INSTANCE;
    }

    public void makePayment(PayUPhonePeCallback callback, Activity activity, String postData, boolean isUserCacheEnabled, Object customView) {
    }
}
