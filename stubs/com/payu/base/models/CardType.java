// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): credit or debit card.
package com.payu.base.models;

public enum CardType {
    CC, DC;

    /** The type's name as the payment screens show it. */
    public String getTypeName() {
        return name();
    }
}
