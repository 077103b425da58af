// Stand-in for the payment SDK's OTP assist module (not rebuilt): the settings of one OTP page.
package com.payu.otpassist;

import android.graphics.drawable.Drawable;

public class PayUOtpAssistConfig {
    public boolean shouldAllowAutoSubmit;
    public String postData;
    public boolean shouldShowMerchantSummary;
    public Drawable merchantLogo;
    public long waitingTime;
    public long merchantResponseTimeout;
}
