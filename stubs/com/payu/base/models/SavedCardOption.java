// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a card saved with the merchant.
package com.payu.base.models;

public class SavedCardOption extends CardOption {
    private String cardToken;

    public String getCardToken() { return cardToken; }
}
