/*
 * Turns a Back key release on the OTP bottom sheet's dialog into the cancel-transaction state.
 */
package app.browser.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CancelKeyListener implements DialogInterface.OnKeyListener {
    public final OtpBottomSheet owner;

    public CancelKeyListener(OtpBottomSheet otpBottomSheet) {
        this.owner = otpBottomSheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Acting on ACTION_UP only, and returning false otherwise, leaves other keys and the down
        // event to the dialog's default handling.
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        this.owner.showState("ui_cancel_transaction");
        return true;
    }
}
