// Stand-in for the payment SDK's UPI module (not rebuilt): what a UPI command or payment reports back.
// Callbacks have empty default bodies, so a listener overrides only those it needs.
package com.payu.upisdk.callbacks;

import com.payu.upisdk.PaymentOption;

public interface PayUUPICallback {
    default void onCommandResponse(String response, String command) {
    }

    default void onPaymentSuccess(String payuResponse, String merchantResponse) {
    }

    default void onPaymentFailure(String payuResponse, String merchantResponse) {
    }

    default void isPaymentOptionAvailable(boolean available, PaymentOption option) {
    }

    default void onUpiErrorReceived(int code, String errorMessage) {
    }

    default void onBackApprove() {
    }

    default void onBackDismiss() {
    }

    default void onPaymentTerminate() {
    }
}
