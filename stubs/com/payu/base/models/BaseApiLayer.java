// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the API layer the payment screens talk to.
package com.payu.base.models;

public abstract class BaseApiLayer {
    private PayUPaymentParams payUPaymentParams;

    public PayUPaymentParams getPayUPaymentParams() {
        return payUPaymentParams;
    }

    public abstract void makePayment(PaymentModel paymentModel, PayuToolbar toolbar);
}
