/*
 * Calls showCbBlankOverlay with 8 whenever the dialog it is attached to is dismissed, by any
 * means.
 */
package app.browser.callbacks;

import android.content.DialogInterface;

import com.payu.custombrowser.Bank;

public final class OverlayDismissListener implements DialogInterface.OnDismissListener {
    public final Bank bank;

    public OverlayDismissListener(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.bank.showCbBlankOverlay(8);
    }
}
