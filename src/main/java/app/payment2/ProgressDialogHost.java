/*
 * Shows and hides one progress dialog for payment screens, and turns a back press on it into a
 * prompt asking whether to cancel. The dialog sits in a static field next to a weak reference to
 * the activity it was built for. All hosts therefore share one dialog, and it is rebuilt when a
 * different activity asks for it. showProgressDialog is the entry point. Its back-key handler
 * wires the prompt's buttons to TransactionCancelListener, which reaches the subclass's
 * onTranscationCancelled, and to RetryClickListener, which calls showProgressDialog again.
 * hideProgressDialog dismisses the shared dialog and drops it.
 */
package app.payment2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.payu.socketverification.widgets.PayUProgressDialog;

import java.lang.ref.WeakReference;
import java.util.Objects;

import payment.PayUAnalyticsTracker;
import com.quavinor.callhi.story.anynum.ber.R;

public abstract class ProgressDialogHost {

    /**
     * Optional view handed to each newly built dialog. When it is null, showProgressDialog applies
     * the library's default dialog settings instead. Changing it has no effect on a dialog already
     * built for the same activity.
     */
    public View progressDialogCustomView;

    /**
     * Static, so it is shared by every host. It is read together with progressDialogActivity to
     * decide whether it can be reused.
     */
    public static PayUProgressDialog progressDialog = null;

    /**
     * Weak, so the stored activity can still be collected. A cleared reference compares unequal to
     * any live activity, which forces a rebuild.
     */
    private static WeakReference<Activity> progressDialogActivity = null;

    /**
     * Dismisses only when the dialog is showing and the activity is not finishing. The shared
     * field is cleared in every case, so the next show builds a fresh dialog.
     */
    public void hideProgressDialog(Activity activity) {
        if (progressDialog != null) {
            if (progressDialog.isShowing() && !activity.isFinishing())
                progressDialog.dismiss();
        }

        progressDialog = null;
    }

    public void showProgressDialog(Activity activity) {

        PayUAnalyticsTracker.isLoggingEnabled();

        // A null, finishing or destroyed activity gets no dialog, since a window cannot be shown
        // on it.
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // An existing dialog is reused only when it was built for this activity.
        if (progressDialog == null || progressDialogActivity == null || progressDialogActivity.get() != activity) {
            // Example: a dialog shown from activity A, then requested from activity B. The stored
            // reference points to A, so a new dialog is built for B and the reference is replaced.
            progressDialog = new PayUProgressDialog(activity, progressDialogCustomView);
            progressDialogActivity = new WeakReference<>(activity);
        }

        // Not cancelable, so a back press or outside touch does not close it by itself. The key
        // listener set below decides what back does.
        progressDialog.setCancelable(false);

        Objects.toString(progressDialog);
        PayUAnalyticsTracker.isLoggingEnabled();

        if (progressDialogCustomView == null) {
            progressDialog.setPayUDialogSettings(activity);
        }

        Objects.toString(progressDialog);
        PayUAnalyticsTracker.isLoggingEnabled();

        // Skips show when the dialog is already visible, so repeated calls do not stack windows.
        if (null != progressDialog && !progressDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            // show can throw BadTokenException when the activity's window token is no longer
            // valid. It is caught, so the payment flow goes on without the dialog.
            try {
                progressDialog.show();
            } catch (WindowManager.BadTokenException exception) {
                if (exception.getMessage() != null) {
                    exception.getMessage();
                    PayUAnalyticsTracker.isLoggingEnabled();
                }
            }

            // The listener is replaced on every show and captures the activity passed to this
            // call.
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Both branches return true, so every key event is consumed while the dialog
                    // has focus. Only back opens the prompt.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // The progress dialog closes first, leaving the prompt as the only
                            // dialog. Choosing Cancel reopens it through RetryClickListener, and
                            // Ok ends the transaction through TransactionCancelListener.
                            dialog.dismiss();

                            // Ask before cancelling the transaction on back press
                            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {

                                AlertDialog.Builder alertDialogu = new AlertDialog.Builder(activity, R.style.payu_network_dialog);
                                alertDialogu.setCancelable(false);
                                alertDialogu.setMessage("Do you really want to cancel the transaction ?");
                                alertDialogu.setPositiveButton("Ok", new TransactionCancelListener(ProgressDialogHost.this));
                                alertDialogu.setNegativeButton("Cancel", new RetryClickListener(ProgressDialogHost.this, activity));
                                alertDialogu.show();
                            }

                            return true;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Invoked by TransactionCancelListener when the user confirms the back-press prompt with Ok.
     */
    public abstract void onTranscationCancelled();

    public View getProgressDialogCustomView() {
        return progressDialogCustomView;
    }

    public void setProgressDialogCustomView(View progressDialogCustomView) {
        this.progressDialogCustomView = progressDialogCustomView;
    }

}
