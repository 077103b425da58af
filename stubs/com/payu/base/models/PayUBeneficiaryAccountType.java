// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): beneficiary account types.
package com.payu.base.models;

public enum PayUBeneficiaryAccountType {
    SAVINGS, CURRENT
}
