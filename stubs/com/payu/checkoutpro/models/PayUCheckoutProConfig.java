// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the merchant's checkout settings.
package com.payu.checkoutpro.models;

import com.payu.base.models.PayUOfferDetails;

import java.util.ArrayList;

/**
 * Unlike the SDK's config, which the merchant fills through setters, this stub has no setters, so
 * every getter gives false, 0 or null.
 */
public class PayUCheckoutProConfig {
    private boolean autoApprove, autoSelectOtp, showExitConfirmationOnPaymentScreen, merchantSmsPermission;
    private int surePayCount, merchantResponseTimeout, waitingTime, merchantLogo;
    private ArrayList<PayUOfferDetails> offerDetails;

    public boolean getAutoApprove() { return autoApprove; }
    public boolean getAutoSelectOtp() { return autoSelectOtp; }
    public boolean getShowExitConfirmationOnPaymentScreen() { return showExitConfirmationOnPaymentScreen; }
    public boolean getMerchantSmsPermission() { return merchantSmsPermission; }
    public int getSurePayCount() { return surePayCount; }
    public int getMerchantResponseTimeout() { return merchantResponseTimeout; }
    public int getWaitingTime() { return waitingTime; }
    public int getMerchantLogo() { return merchantLogo; }
    public ArrayList<PayUOfferDetails> getOfferDetails() { return offerDetails; }
}
