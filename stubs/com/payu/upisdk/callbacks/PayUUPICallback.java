// Stand-in for the payment SDK's UPI module (not rebuilt): what a UPI command or payment reports back.
// Callbacks have empty default bodies, so a listener overrides only those it needs.
package com.payu.upisdk.callbacks;

public interface PayUUPICallback {
    default void onCommandResponse(String response, String command) {
    }
}
