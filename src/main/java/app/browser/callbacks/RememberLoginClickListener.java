/*
 * Each click stores the checkbox's current checked state in Bank.X1 and logs nb_remember_login_y
 * or nb_remember_login_n to match it.
 */
package app.browser.callbacks;

import android.view.View;
import android.widget.CheckBox;

import com.payu.custombrowser.Bank;

/**
 * Tracks the user's "Remember Login" checkbox toggle state
 * and fires the corresponding analytics event.
 */
public final class RememberLoginClickListener implements View.OnClickListener {

    public final Bank bank;
    public final CheckBox rememberCheckBox;

    public RememberLoginClickListener(Bank bank, CheckBox rememberCheckBox) {
        this.bank = bank;
        this.rememberCheckBox = rememberCheckBox;
    }

    @Override
    public final void onClick(View view) {
        this.bank.X1 = this.rememberCheckBox.isChecked();
        // The branch reads the X1 value just written, so the logged event matches the stored state
        // after the click.
        if (this.bank.X1) {
            this.bank.addEventAnalytics("user_input", "nb_remember_login_y");
        } else {
            this.bank.addEventAnalytics("user_input", "nb_remember_login_n");
        }
    }
}
