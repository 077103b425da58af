// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): standing-instruction billing limits.
package com.payu.base.models;

public enum PayuBillingLimit {
    ON, BEFORE, AFTER
}
