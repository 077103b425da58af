// Stand-in for the payment SDK's OTP reader (not rebuilt): what the OTP reader reports to the payment screen.
package com.payu.otpparser;

public interface OtpCallback {
    void onOtpReceived(String otp);

    void onUserDenied();
}
