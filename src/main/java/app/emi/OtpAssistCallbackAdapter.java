/*
 * Extends PayUOtpAssistCallback and only stores the transaction listener passed to its
 * constructor, in a final field that is never reassigned.
 */
package app.emi;

import com.payu.base.listeners.BaseTransactionListener;
import com.payu.otpassist.listeners.PayUOtpAssistCallback;

public final class OtpAssistCallbackAdapter extends PayUOtpAssistCallback {
    public final BaseTransactionListener listener;

    public OtpAssistCallbackAdapter(BaseTransactionListener baseTransactionListener) {
        this.listener = baseTransactionListener;
    }
}
