// Stand-in for the payment SDK's OTP reader (not rebuilt): the screen it reads for (e), its event log (e(String)) and
// the unregistering of its receiver (h()). Nothing here registers the receiver.
package com.payu.otpparser;

import android.app.Activity;

public class OtpHandler {
    public Activity e;

    public void e(String event) {
    }

    public void h() {
    }
}
