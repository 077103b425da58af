// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a payment mode with its options.
package com.payu.base.models;

import java.util.ArrayList;

public class PaymentMode {
    private PaymentType type;
    private String name;
    private boolean isOfferAvailable;
    private ArrayList<PaymentOption> optionDetail;

    public PaymentType getType() { return type; }
    public void setType(PaymentType v) { type = v; }
    public String getName() { return name; }
    public ArrayList<PaymentOption> getOptionDetail() { return optionDetail; }
    public boolean isOfferAvailable() { return isOfferAvailable; }
}
