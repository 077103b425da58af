package app.browser.callbacks;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.payu.custombrowser.Bank;

/**
 * Handles the user's response to the SSL certificate warning dialog.
 * Proceeds with the SSL handler or dismisses the dialog based on the user's selection.
 */
public final class SslDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Dialog that raised the SSL warning; used only to record which way the user chose.
     */
    public final Bank bank;
    public final SslErrorHandler sslHandler;

    public SslDialogClickListener(Bank bank, SslErrorHandler sslHandler) {
        this.bank = bank;
        this.sslHandler = sslHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the positive and negative buttons act; any other button index is ignored.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.bank.addEventAnalytics("user_input", "user_confirm_ssl_dialog");
            this.sslHandler.proceed();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            // Cancel logs, cancels the handler and dismisses the dialog.
            this.bank.addEventAnalytics("user_input", "user_cancel_ssl_dialog");
            this.sslHandler.cancel();
            dialogInterface.dismiss();
        }
    }
}
