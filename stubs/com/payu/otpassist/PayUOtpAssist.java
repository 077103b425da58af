// Stand-in for the payment SDK's OTP assist module (not rebuilt): opens no OTP page and never calls back.
package com.payu.otpassist;

import android.app.Activity;

import com.payu.otpassist.listeners.PayUOtpAssistCallback;

public class PayUOtpAssist {
    public static void open(Activity activity, PayUOtpAssistCallback callback, PayUOtpAssistConfig config) {
    }
}
