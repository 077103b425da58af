// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a request for a payment option's icon.
package com.payu.base.models;

public class ImageParam {
    private final PaymentOption paymentOption;
    private final boolean isCard;
    private final int defaultIcon;

    public ImageParam(PaymentOption paymentOption, boolean isCard, int defaultIcon) {
        this.paymentOption = paymentOption;
        this.isCard = isCard;
        this.defaultIcon = defaultIcon;
    }
}
