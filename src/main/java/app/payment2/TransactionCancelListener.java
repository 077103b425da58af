/*
 * Handles the Ok button of the back-press prompt by letting the host end the transaction, then
 * closing the prompt.
 */
package app.payment2;

import android.content.DialogInterface;

public final class TransactionCancelListener implements DialogInterface.OnClickListener {

    public final ProgressDialogHost host;

    public TransactionCancelListener(ProgressDialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.onTranscationCancelled();
        dialogInterface.dismiss();
    }
}
