// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): receives the EMI options.
package com.payu.base.listeners;

import com.payu.base.models.PaymentOption;

import java.util.ArrayList;

public interface OnEmiDetailsListener extends BaseApiListener {
    void emiDetailsReceived(ArrayList<PaymentOption> emiOptions);
}
