/*
 * Callback contract: an implementer receives a PaymentResponse through its single onResult method.
 */
package app.callback;

import app.payment.model.PaymentResponse;

public interface ResultCallback {
    void onResult(PaymentResponse paymentResponse);
}
