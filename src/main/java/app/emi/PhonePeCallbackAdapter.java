/*
 * Extends PayUPhonePeCallback and only keeps the transaction listener passed to its constructor,
 * in a final field that is never reassigned.
 */
package app.emi;

import com.payu.base.listeners.BaseTransactionListener;
import com.payu.phonepe.callbacks.PayUPhonePeCallback;

public final class PhonePeCallbackAdapter extends PayUPhonePeCallback {
    public final BaseTransactionListener listener;

    public PhonePeCallbackAdapter(BaseTransactionListener baseTransactionListener) {
        this.listener = baseTransactionListener;
    }
}
