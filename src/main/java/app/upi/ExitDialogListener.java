/*
 * Handles the two buttons of a confirmation dialog shown over the UPI payment response activity.
 * The negative button dismisses the dialog and reports onBackDismiss to the shared UPI callback.
 * The positive button starts a CookieRefreshTask on a new thread, reports onBackApprove and
 * finishes the activity.
 */
package app.upi;

import android.content.DialogInterface;

import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;

import java.util.Objects;

import app.resources2.PayUSingleton;
import util.DebugLogger;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final PaymentResponseUpiSdkActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PayUSingleton singleton;
        PayUUPICallback upiCallback;
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; any other value does
        // nothing.
        if (which == -2) {
            dialog.dismiss();
            upiCallback = PayUSingleton.SINGLETON.upiCallback;
            if (upiCallback != null) {
                upiCallback.onBackDismiss();
            }
        } else if (which == -1) {
            singleton = PayUSingleton.SINGLETON;
            Objects.toString(singleton.upiCallback);
            DebugLogger.log();
            // The refresh request gets its own thread so the blocking network call does not run on
            // the UI thread that delivers clicks.
            Thread thread = new Thread(new CookieRefreshTask());
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start();
            upiCallback = singleton.upiCallback;
            if (upiCallback != null) {
                upiCallback.onBackApprove();
            }
            // The activity is finished only if it is not already finishing or destroyed.
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                this.activity.finish();
            }
        }
    }

    public ExitDialogListener(PaymentResponseUpiSdkActivity paymentResponseUpiSdkActivity) {
        this.activity = paymentResponseUpiSdkActivity;
    }
}
