// Stand-in for the payment SDK's custom browser (not rebuilt): opens no bank page, so the callback never hears of a payment.
package com.payu.custombrowser;

import android.app.Activity;

import com.payu.custombrowser.bean.CustomBrowserConfig;

public class CustomBrowser {
    public void addCustomBrowser(Activity activity, CustomBrowserConfig config, PayUCustomBrowserCallback callback) {
    }
}
