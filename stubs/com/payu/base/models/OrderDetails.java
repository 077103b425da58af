// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): one key/value line of the order summary.
package com.payu.base.models;

public class OrderDetails {
    private String key, value;

    public String getKey() { return key; }
    public String getValue() { return value; }
}
