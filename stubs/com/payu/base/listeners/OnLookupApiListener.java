// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): callbacks of the currency lookup.
package com.payu.base.listeners;

public interface OnLookupApiListener extends BaseApiListener {
    void onLookupApiCalled();
}
