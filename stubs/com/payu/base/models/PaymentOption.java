// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): one payment option (bank, wallet, card...).
package com.payu.base.models;

import java.util.ArrayList;

public class PaymentOption {
    private String bankName;
    private PaymentType paymentType;
    private Object otherParams;
    private ArrayList<PaymentOption> optionList;
    private boolean isBankDown;
    private Double additionalCharge;
    private Double gst;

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
}
