// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a merchant offer and the payment types it applies to.
package com.payu.base.models;

import java.util.ArrayList;

public class PayUOfferDetails {
    private String offerKey;
    private ArrayList<PaymentType> offerPaymentTypes;

    public String getOfferKey() { return offerKey; }
    public ArrayList<PaymentType> getOfferPaymentTypes() { return offerPaymentTypes; }
}
