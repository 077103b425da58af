// The payment SDK's own outcome of a transaction (renamed package; not rebuilt), as CheckoutViewModel
// hands it to handlePaymentResult.
package app.payment.model;

public enum PaymentResult {
    SUCCESS,
    FAILED,
    CANCELLED
}
