// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the screen state a payment model asks for.
package com.payu.base.models;

public class PaymentFlowState {
    private PaymentState paymentState;

    public PaymentState getPaymentState() { return paymentState; }
    public void setPaymentState(PaymentState v) { paymentState = v; }
}
