/*
 * Handles the Cancel button of the back-press prompt: it closes the prompt and shows the host's
 * progress dialog again for the same activity, so the payment wait resumes.
 */
package app.payment2;

import android.app.Activity;
import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final ProgressDialogHost host;

    public RetryClickListener(ProgressDialogHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        host.showProgressDialog(activity);
    }
}
