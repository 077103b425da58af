// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a payment mode with its options.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Parcelable so that screens can pass it in their arguments; it writes nothing to a parcel. */
public class PaymentMode implements Parcelable {
    private PaymentType type;
    private String name;
    private boolean isOfferAvailable, isBankDown, isPaymentModeDown;
    private String l1OptionSubText;
    private ArrayList<PaymentOption> optionDetail;

    public PaymentType getType() { return type; }
    public void setType(PaymentType v) { type = v; }
    public String getName() { return name; }
    public ArrayList<PaymentOption> getOptionDetail() { return optionDetail; }
    public boolean isOfferAvailable() { return isOfferAvailable; }
    public boolean isBankDown() { return isBankDown; }
    public boolean isPaymentModeDown() { return isPaymentModeDown; }
    public String getL1OptionSubText() { return l1OptionSubText; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }
}
