// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): payment types.
package com.payu.base.models;

public enum PaymentType {
    CARD, CC, NB, NBA, NEFT, NEFTRTGS, NEFT_RTGS, NETBANKING, DEBIT_CARD, CREDIT_CARD, CASH, EMI, L1_OPTION, SODEXO, UPI, UPI_INTENT, VPA, WALLET
}
