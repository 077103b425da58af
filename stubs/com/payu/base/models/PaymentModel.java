// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the payment the user chose, handed to makePayment.
package com.payu.base.models;

public class PaymentModel {
    private PaymentOption paymentOption;
    private PaymentFlowState paymentFlowState;

    public PaymentOption getPaymentOption() { return paymentOption; }
    public void setPaymentOption(PaymentOption v) { paymentOption = v; }
    public PaymentFlowState getPaymentFlowState() { return paymentFlowState; }
    public void setPaymentFlowState(PaymentFlowState v) { paymentFlowState = v; }
}
