package app.browser.callbacks;

import android.content.DialogInterface;

import com.payu.custombrowser.Bank;

import callback.CallbackHolder;

/**
 * Handles the user's dismissal of the back button confirmation dialog.
 * Dismisses the dialog and notifies the host app that the user canceled.
 */
public final class BackCancelListener implements DialogInterface.OnClickListener {

    public final Bank bank;

    public BackCancelListener(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Logs the cancel, closes only this dialog and keeps the payment flow running.
        this.bank.addEventAnalytics("user_input", "back_button_cancel");
        dialogInterface.dismiss();
        // Host callback is optional; with none registered the host is not told.
        if (CallbackHolder.SINGLETON.getPayuCustomBrowserCallback() != null) {
            CallbackHolder.SINGLETON.getPayuCustomBrowserCallback().onBackDismiss();
        }
    }
}
