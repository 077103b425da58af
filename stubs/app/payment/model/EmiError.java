// The payment SDK's own EMI error (renamed package; not rebuilt; one class for the names app.payment.model.
// and errors.EmiError): the icon shown with the message, and the message.
package app.payment.model;

public class EmiError {
    public final int status;
    public final String message;

    public EmiError(int status, String message) {
        this.status = status;
        this.message = message;
    }
}
