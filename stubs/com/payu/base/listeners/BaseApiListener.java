// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): callbacks every API call reports to.
package com.payu.base.listeners;

import com.payu.base.models.ErrorResponse;

public interface BaseApiListener {
    void showProgressDialog(boolean show);

    void onError(ErrorResponse errorResponse);
}
