// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a merchant offer and the payment types it applies to.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Parcelable so that screens can pass it in their arguments; it writes nothing to a parcel. */
public class PayUOfferDetails implements Parcelable {
    private String offerKey, offerTitle, offerDescription;
    private ArrayList<PaymentType> offerPaymentTypes;

    public String getOfferKey() { return offerKey; }
    public String getOfferTitle() { return offerTitle; }
    public String getOfferDescription() { return offerDescription; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }
    public ArrayList<PaymentType> getOfferPaymentTypes() { return offerPaymentTypes; }
}
