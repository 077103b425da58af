// Stand-in for the payment SDK's custom browser (not rebuilt): the settings of one bank-page session.
package com.payu.custombrowser.bean;

import android.view.View;

/**
 * Unlike the SDK's config, whose values the custom browser reads back, this stub has a getter only
 * for the post data, so every other setter stores a value that nothing reads.
 */
public class CustomBrowserConfig {
    private final String merchantKey, transactionId;
    private String merchantCheckoutActivityPath, postURL, payuPostData, packageNameForSpecificApp;
    private boolean viewPortWideEnable, autoApprove, autoSelectOTP, disableBackButtonDialog, merchantSMSPermission;
    private int enableSurePay, merchantResponseTimeout, disableIntentSeamlessFailure;
    private View toolBarView;

    public CustomBrowserConfig(String merchantKey, String transactionId) {
        this.merchantKey = merchantKey;
        this.transactionId = transactionId;
    }

    public void setMerchantCheckoutActivityPath(String v) { merchantCheckoutActivityPath = v; }
    public void setViewPortWideEnable(boolean v) { viewPortWideEnable = v; }
    public void setAutoApprove(boolean v) { autoApprove = v; }
    public void setAutoSelectOTP(boolean v) { autoSelectOTP = v; }
    public void setDisableBackButtonDialog(boolean v) { disableBackButtonDialog = v; }
    public void setMerchantSMSPermission(boolean v) { merchantSMSPermission = v; }
    public void setEnableSurePay(int v) { enableSurePay = v; }
    public void setMerchantResponseTimeout(int v) { merchantResponseTimeout = v; }
    public void setPostURL(String v) { postURL = v; }
    public String getPayuPostData() { return payuPostData; }
    public void setPayuPostData(String v) { payuPostData = v; }
    public void setToolBarView(View v) { toolBarView = v; }
    public void setPackageNameForSpecificApp(String v) { packageNameForSpecificApp = v; }
    public void setDisableIntentSeamlessFailure(int v) { disableIntentSeamlessFailure = v; }
}
