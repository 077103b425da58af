/*
 * On each click, copies the checkbox's checked state into Bank.Z1, then has p0 load a script call
 * whose function name comes from passing the cb_toggle_field resource through e0.h. The string
 * "true" or "false" is passed to match the state.
 */
package app.browser.callbacks;

import android.view.View;
import android.widget.CheckBox;

import com.payu.custombrowser.Bank;

import reporting.ErrorReporter;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Calls the JavaScript toggle function on the bank page when the checkbox
 * state changes, and records the checked state in the Bank.
 */
public final class CheckboxToggleListener implements View.OnClickListener {

    public final Bank bank;
    public final CheckBox checkBox;

    public CheckboxToggleListener(Bank bank, CheckBox checkBox) {
        this.bank = bank;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        // Z1 is written before the script runs, so it holds the new state even if building or
        // loading the script throws.
        this.bank.Z1 = this.checkBox.isChecked();
        if (this.checkBox.isChecked()) {
            try {
                // For a checked box the URL ends with ("true"): the argument is a quoted string,
                // not a JavaScript boolean.
                this.bank.p0.loadUrl("javascript:" + this.bank.e0.h(this.bank.getString(R.string.cb_toggle_field)) + "(\"true\")");
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    ErrorReporter.report(e, new StringBuilder("nb_checkbox_unchecked_"), this.bank, "cb_exception");
                }
            }
        } else {
            try {
                this.bank.p0.loadUrl("javascript:" + this.bank.e0.h(this.bank.getString(R.string.cb_toggle_field)) + "(\"false\")");
            } catch (Exception e2) {
                if (e2.getMessage() != null) {
                    ErrorReporter.report(e2, new StringBuilder("nb_checkbox_checked_"), this.bank, "cb_exception");
                }
            }
        }
    }
}
