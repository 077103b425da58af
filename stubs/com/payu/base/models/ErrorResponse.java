// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): error model handed to onError.
package com.payu.base.models;

public class ErrorResponse {
    private String errorMessage;
    private Integer errorCode;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
