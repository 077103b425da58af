// Stand-in for the payment SDK's socket-verification progress dialog (not rebuilt): a plain dialog over the activity;
// the merchant's progress view, or the SDK's default look, is not built here.
package com.payu.socketverification.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class PayUProgressDialog extends Dialog {
    public PayUProgressDialog(Activity activity, View progressView) {
        super(activity);
    }

    public void setPayUDialogSettings(Activity activity) {
    }
}
