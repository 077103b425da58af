// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): callbacks of the offer-details call.
package com.payu.base.listeners;

import com.payu.base.models.PaymentMode;

public interface OnCheckOfferDetailsListener extends BaseApiListener {
    void onOfferDetailsReceived(PaymentMode paymentMode);
}
