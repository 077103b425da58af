// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a wallet option.
package com.payu.base.models;

public class WalletOption extends PaymentOption {
    private String phoneNumber;

    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String v) { phoneNumber = v; }
}
