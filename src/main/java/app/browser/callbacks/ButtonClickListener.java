/*
 * On click, logs the button's label as a button_click_ analytics event, then has p0 load a
 * javascript: URL built by passing the cb_btn_action string resource through e0.h.
 */
package app.browser.callbacks;

import android.view.View;
import android.widget.Button;

import com.payu.custombrowser.Bank;

import reporting.ErrorReporter;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Records the clicked button's text in analytics and runs the bank page's
 * button action script.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final Bank bank;
    public final Button button;

    public ButtonClickListener(Bank bank, Button button) {
        this.bank = bank;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The label is read at click time, so a button currently showing Pay logs
            // button_click_Pay.
            this.bank.addEventAnalytics("user_input", "button_click_" + this.button.getText());
            this.bank.p0.loadUrl("javascript:" + this.bank.e0.h(this.bank.getString(R.string.cb_btn_action)));
        } catch (Exception e) {
            // Exceptions with no message are dropped without a report; the rest are reported with
            // the nb_cb_btn_click_ prefix under cb_exception.
            if (e.getMessage() != null) {
                ErrorReporter.report(e, new StringBuilder("nb_cb_btn_click_"), this.bank, "cb_exception");
            }
        }
    }
}
