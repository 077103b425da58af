// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the answer of an eligibility check.
package com.payu.base.models;

import java.util.ArrayList;

public class ApiResponse {
    private Boolean status;
    private String errorMessage;
    private ArrayList<PaymentOption> paymentOptionList;

    public void setStatus(Boolean v) { status = v; }
    public void setErrorMessage(String v) { errorMessage = v; }
    public void setPaymentOptionList(ArrayList<PaymentOption> v) { paymentOptionList = v; }
}
