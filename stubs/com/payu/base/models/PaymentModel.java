// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the payment the user chose, handed to makePayment.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Parcelable so that screens can pass it in their arguments; it writes nothing to a parcel. */
public class PaymentModel implements Parcelable {
    private PaymentOption paymentOption;
    private PaymentFlowState paymentFlowState;
    private ArrayList<PaymentOption> paymentOptionList;

    public PaymentOption getPaymentOption() { return paymentOption; }
    public void setPaymentOption(PaymentOption v) { paymentOption = v; }
    public PaymentFlowState getPaymentFlowState() { return paymentFlowState; }
    public void setPaymentFlowState(PaymentFlowState v) { paymentFlowState = v; }
    public ArrayList<PaymentOption> getPaymentOptionList() { return paymentOptionList; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }
}
