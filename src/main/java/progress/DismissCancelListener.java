/*
 * Stops the progress dialog's frame timer when the dialog is dismissed.
 */
package progress;

import android.content.DialogInterface;

import java.util.Timer;

public final class DismissCancelListener implements DialogInterface.OnDismissListener {

    public final ProgressDialog2 dialog;

    public DismissCancelListener(ProgressDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Timer    timer  = dialog.timer;

        // timer stays null until something assigns it; cancel stops further runs and purge drops
        // cancelled tasks from the queue.
        if(timer != null) {
            timer.cancel();
            timer.purge();
        }
    }
}
