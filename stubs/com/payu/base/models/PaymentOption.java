// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): one payment option (bank, wallet, card...).
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Parcelable so that screens can pass it in their arguments; it writes nothing to a parcel. */
public class PaymentOption implements Parcelable {
    private String bankName;
    private PaymentType paymentType;
    private Object otherParams;
    private ArrayList<PaymentOption> optionList;
    private boolean isBankDown;
    private Double additionalCharge;
    private Double gst;
    private CardBinInfo cardBinInfo;
    private String offerDetail, offerKey, subText;
    private ArrayList<String> verificationModeList;

    public String getBankName() { return bankName; }
    public void setBankName(String v) { bankName = v; }
    public PaymentType getPaymentType() { return paymentType; }
    public void setPaymentType(PaymentType v) { paymentType = v; }
    public Object getOtherParams() { return otherParams; }
    public void setOtherParams(Object v) { otherParams = v; }
    public ArrayList<PaymentOption> getOptionList() { return optionList; }
    public boolean isBankDown() { return isBankDown; }
    public Double getAdditionalCharge() { return additionalCharge; }
    public void setAdditionalCharge(Double v) { additionalCharge = v; }
    public Double getGst() { return gst; }
    public void setGst(Double v) { gst = v; }
    public CardBinInfo getCardBinInfo() { return cardBinInfo; }
    public void setCardBinInfo(CardBinInfo v) { cardBinInfo = v; }
    public String getOfferDetail() { return offerDetail; }
    public void setOfferDetail(String v) { offerDetail = v; }
    public String getOfferKey() { return offerKey; }
    public void setOfferKey(String v) { offerKey = v; }
    public ArrayList<String> getVerificationModeList() { return verificationModeList; }
    public String getSubText() { return subText; }

    @Override
    public int describeContents() { return 0; }

    /**
     * Unlike the SDK's class, which writes its fields to the parcel, this stub writes nothing and
     * declares no CREATOR, so an option that really passes through a Parcel cannot be rebuilt from
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) { }
}
