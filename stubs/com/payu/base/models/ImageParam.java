// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a request for a payment option's icon.
package com.payu.base.models;

public class ImageParam {
    private final PaymentOption paymentOption;
    private final boolean isCard;
    private final int defaultIcon;
    private final String currency;

    public ImageParam(PaymentOption paymentOption, boolean isCard, int defaultIcon) {
        this(paymentOption, isCard, defaultIcon, null);
    }

    /** With the currency whose icon is asked for (the MCP list). */
    public ImageParam(PaymentOption paymentOption, boolean isCard, int defaultIcon, String currency) {
        this.paymentOption = paymentOption;
        this.isCard = isCard;
        this.defaultIcon = defaultIcon;
        this.currency = currency;
    }
}
