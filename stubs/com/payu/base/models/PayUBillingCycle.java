// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): standing-instruction billing cycles.
package com.payu.base.models;

public enum PayUBillingCycle {
    ADHOC, DAILY, MONTHLY, ONCE, WEEKLY, YEARLY
}
