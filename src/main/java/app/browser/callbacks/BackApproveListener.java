/*
 * When a dialog button is clicked, runs the Bank's exit sequence in a fixed order: post to paytxn,
 * cancel i0 if it is showing, stop the snooze service and transaction notification, log
 * back_button_ok, dismiss the snooze window, notify the host callback, then finish a0.
 */
package app.browser.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

import com.payu.custombrowser.Bank;

import callback.CallbackHolder;

/**
 * Handles the user's confirmation of leaving the payment flow via the back button dialog.
 */
public final class BackApproveListener implements DialogInterface.OnClickListener {

    public final Bank bank;

    public BackApproveListener(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.bank.postToPaytxn();
        Dialog dialog = this.bank.i0;
        if (dialog != null && dialog.isShowing()) {
            this.bank.i0.cancel();
        }
        this.bank.killSnoozeService();
        this.bank.cancelTransactionNotification();
        this.bank.addEventAnalytics("user_input", "back_button_ok");
        this.bank.dismissSnoozeWindow();
        // The host callback is optional; with none registered the notification is skipped but a0
        // is still finished.
        if (CallbackHolder.SINGLETON.getPayuCustomBrowserCallback() != null) {
            CallbackHolder.SINGLETON.getPayuCustomBrowserCallback().onBackApprove();
        }
        this.bank.a0.finish();
    }
}
