// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): EMI kinds.
package com.payu.base.models;

public enum EmiType {
    CC, DC, CARD_LESS, CARDLESS, CARD, CREDIT_CARD, DEBIT_CARD, CARDLESS_EMI
}
