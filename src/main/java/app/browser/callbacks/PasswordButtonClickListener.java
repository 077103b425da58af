/*
 * On click, has p0 load the same javascript: URL from e0.h and cb_btn_action that
 * ButtonClickListener uses, but without logging an analytics event.
 */
package app.browser.callbacks;

import android.view.View;

import com.payu.custombrowser.Bank;

import reporting.ErrorReporter;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Runs the bank page's button action script when the password button is clicked.
 */
public final class PasswordButtonClickListener implements View.OnClickListener {

    public final Bank bank;

    public PasswordButtonClickListener(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.bank.p0.loadUrl("javascript:" + this.bank.e0.h(this.bank.getString(R.string.cb_btn_action)));
        } catch (Exception e) {
            // Errors with no message are dropped silently; the rest are reported under
            // nb_cb_pwd_btn_click_.
            if (e.getMessage() != null) {
                ErrorReporter.report(e, new StringBuilder("nb_cb_pwd_btn_click_"), this.bank, "cb_exception");
            }
        }
    }
}
