// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): states of the payment screens.
package com.payu.base.models;

public enum PaymentState {
    CARD, EMI, FULL_CARD_DETAILS, MCP, NB, MOBILE_CARD_NUMBER, NBFORM, ONLY_CARD_NUMBER, PHONE, UPI_ID, VPA
}
