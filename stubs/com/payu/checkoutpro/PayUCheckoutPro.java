// Stand-in for the payment SDK's open entry (PayU CheckoutPro, not rebuilt). No payment screen is built:
// it asks the merchant's hash listener for the payment hash, then answers unpaid (onPaymentFailure).
// Only a test's own call on the listener may report a paid result.
package com.payu.checkoutpro;

import android.app.Activity;

import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.util.HashMap;

public final class PayUCheckoutPro {
    private PayUCheckoutPro() {
    }

    public static void open(Activity activity, PayUPaymentParams params, final PayUCheckoutProListener listener) {
        final String txnId = params.getTransactionId();
        HashMap<String, String> request = new HashMap<>();
        request.put("hashName", "payment_hash");
        request.put("hashString", params.getKey() + "|" + txnId + "|" + params.getAmount() + "|" + params.getProductInfo()
                + "|" + params.getFirstName() + "|" + params.getEmail() + "|||||||||||");
        listener.generateHash(request, new PayUHashGenerationListener() {
            @Override
            public void onHashGenerated(HashMap<String, String> map) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("payuResponse", "{\"status\":\"failure\",\"txnid\":\"" + txnId + "\",\"error_Message\":\"Payment gateway not available\"}");
                result.put("merchantResponse", "");
                listener.onPaymentFailure(result);
            }
        });
    }
}
