// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): callbacks of the offer-details call.
package com.payu.base.listeners;

public interface OnCheckOfferDetailsListener extends BaseApiListener {
}
