/*
 * Single-method callback: the parser hands its PaymentResponse to deliverResult, so
 * implementations must handle null.
 */
package listener;

import app.upi.PaymentResponse;

/**
 * Implemented by the UPI screen: receives the payment set-up UpiPaymentHandler parsed, or null when the answer did
 * not parse.
 */
public interface PaymentCallback {
    void deliverResult(PaymentResponse response);
}
