// Stand-in for the payment SDK's card-field callback: the host of a CardNumberWatcher. The watcher casts it to
// AddCardFragment to report the text, so it declares nothing.
package app.payment.ui;

public interface FieldChangeCallback {
}
