// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): receives the payment modes to show.
package com.payu.base.listeners;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

public interface OnFetchPaymentOptionsListener extends BaseApiListener {
    void onQuickOptionsFetched(ArrayList<PaymentMode> quickOptions, boolean isCached);

    void onMoreOptionsFetched(ArrayList<PaymentMode> moreOptions);
}
