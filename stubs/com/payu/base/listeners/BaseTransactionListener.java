// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): callbacks of a payment in progress.
package com.payu.base.listeners;

import android.webkit.WebView;

import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentModel;

import java.util.ArrayList;
import java.util.HashMap;

public interface BaseTransactionListener extends BaseApiListener {
    void onPaymentSuccess(Object response);

    void onPaymentFailure(Object response);

    void onPaymentCancel();

    void setWebViewProperties(WebView webView, Object bank);

    void loadRetryPaymentOption(ArrayList<PaymentMode> retryOptions, ArrayList<PaymentMode> otherRetryOptions);

    void loadNextState(PaymentModel paymentModel);

    void generateHash(HashMap<String, String> map, HashGenerationListener hashGenerationListener);
}
