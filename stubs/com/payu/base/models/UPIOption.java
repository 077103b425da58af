// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a UPI option (VPA or UPI app).
package com.payu.base.models;

public class UPIOption extends PaymentOption {
    private String vpa, packageName;

    public String getVpa() { return vpa; }
    public void setVpa(String v) { vpa = v; }
    public String getPackageName() { return packageName; }
}
