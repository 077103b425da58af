// Stand-in for the payment SDK's OTP assist module (not rebuilt): its callback base (no member is called here).
package com.payu.otpassist.listeners;

public abstract class PayUOtpAssistCallback {
}
