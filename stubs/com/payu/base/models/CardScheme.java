// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): card networks.
package com.payu.base.models;

public enum CardScheme {
    AMEX, DINR, DISCOVER, JCB, MAES, MAST, RUPAY, RUPAYCC, SMAE, VISA, SODEXO, UNKNOWN
}
