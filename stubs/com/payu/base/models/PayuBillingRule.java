// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): standing-instruction amount rules.
package com.payu.base.models;

public enum PayuBillingRule {
    EXACT, MAX
}
