// Stand-in for the payment SDK's UPI module (not rebuilt): the UPI payment options. The payment name is the
// bankcode the post data carries (here the constant's own name); the class is the SDK wrapper the tree loads by name
// for that option, where it names one. No app package is known here.
package com.payu.upisdk;

public enum PaymentOption {
    TEZ("com.payu.gpay.GPayWrapper"),
    TEZ_TPV("com.payu.gpay.GPayWrapper"),
    PHONEPE("com.payu.phonepe.PhonePeWrapper"),
    SAMSUNGPAY("com.payu.samsungpay.SamsungWrapper"),
    UPI_INTENT(null),
    UPI_INTENT_TPV(null);

    private final String className;

    PaymentOption(String className) {
        this.className = className;
    }

    public String getPaymentName() {
        return name();
    }

    public String getClassName() {
        return className;
    }

    public String getPackageName() {
        return null;
    }
}
