// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the merchant settings the payment screens read.
package com.payu.base.models;

import java.util.ArrayList;

public class BaseConfig {
    private String merchantName;
    private ArrayList<CustomNote> customNoteDetails;
    private Boolean showExitConfirmationOnCheckoutScreen;

    public String getMerchantName() { return merchantName; }
    public ArrayList<CustomNote> getCustomNoteDetails() { return customNoteDetails; }
    public Boolean getShowExitConfirmationOnCheckoutScreen() { return showExitConfirmationOnCheckoutScreen; }
}
