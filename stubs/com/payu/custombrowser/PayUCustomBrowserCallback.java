// Stand-in for the payment SDK's custom browser (not rebuilt): what the bank-page session reports back.
// Every callback has an empty default body, so a listener overrides only those it needs.
package com.payu.custombrowser;

import android.app.AlertDialog;
import android.webkit.WebView;

public interface PayUCustomBrowserCallback {
    default void onBackApprove() {
    }

    default void onBackDismiss() {
    }

    default void onBackButton(AlertDialog.Builder dialogBuilder) {
    }

    default void onCBErrorReceived(int code, String errorMessage) {
    }

    default void onPaymentTerminate() {
    }

    default void onPaymentFailure(String payuResponse, String merchantResponse) {
    }

    default void onPaymentSuccess(String payuResponse, String merchantResponse) {
    }

    default void setCBProperties(WebView webView, Bank bank) {
    }
}
