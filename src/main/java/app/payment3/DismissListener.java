/*
 * Click listener that closes the given alert dialog; PayUCheckoutListener attaches it to the OK
 * button of its success dialog.
 */
package app.payment3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
