// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the answer of an eligibility check.
package com.payu.base.models;

import java.util.ArrayList;

public class ApiResponse {
    private Boolean status;
    private String errorMessage, successMessage;
    private ArrayList<PaymentOption> paymentOptionList;

    public Boolean getStatus() { return status; }
    public void setStatus(Boolean v) { status = v; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String v) { errorMessage = v; }
    public String getSuccessMessage() { return successMessage; }
    public ArrayList<PaymentOption> getPaymentOptionList() { return paymentOptionList; }
    public void setPaymentOptionList(ArrayList<PaymentOption> v) { paymentOptionList = v; }
}
