/*
 * Intercepts key events on a dialog so that a Back press records an analytics event and opens the
 * bank's back-button dialog.
 */
package app.browser.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.payu.custombrowser.Bank;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final Bank bank;

    public BackKeyListener(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is acted on, so one press opens the dialog once rather than again on
        // key up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.bank.addEventAnalytics("user_input", "payu_back_button".toLowerCase());
            this.bank.showBackButtonDialog();
        }
        // Returning true for every key consumes them all, so the dialog's default key handling
        // never runs.
        return true;
    }
}
