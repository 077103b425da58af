// Stand-in for the payment SDK's UPI module (not rebuilt): sends no command and never calls back.
package com.payu.upisdk;

import android.app.Activity;

import com.payu.upisdk.callbacks.PayUUPICallback;

public class Upi {
    /** Version name of the custom browser that runs alongside; none here. */
    public static String cbVersion;
    private static final Upi INSTANCE = new Upi();

    public static Upi getInstance() {
        return INSTANCE;
    }

    public void getCommandResponse(Activity activity, String postData, PayUUPICallback callback) {
    }
}
