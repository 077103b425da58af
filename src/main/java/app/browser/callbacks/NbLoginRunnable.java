/*
 * Sets up the net-banking login page state on the bank fragment. When a button label and bank.a0
 * are present, it also inflates a native helper view into bank.Z0. It first closes any snooze
 * window, sets the page type and records arrival analytics. The authKey string is then parsed as
 * JSON, and its button-text entry decides whether the helper appears at all. The label chooses
 * between a continue button with an optional remember checkbox and a password button with a
 * show-password checkbox. Any exception is reported through ErrorReporter, and the steps already
 * done stay done.
 */
package app.browser.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.payu.custombrowser.Bank;

import org.json.JSONObject;
import reporting.ErrorReporter;
import com.quavinor.callhi.story.anynum.ber.R;

public final class NbLoginRunnable implements Runnable {
    public final Bank bank;
    /**
     * Compared with the cb_button and cb_pwd_btn strings to pick the layout to configure; any
     * other label inflates the view but never adds it.
     */
    public final String buttonLabel;
    /**
     * JSON text parsed in run; a malformed value throws, and the outer handler catches it.
     */
    public final String authKey;

    public NbLoginRunnable(Bank bank, String buttonLabel, String authKey) {
        this.bank = bank;
        this.buttonLabel = buttonLabel;
        this.authKey = authKey;
    }

    @Override
    public final void run() {
        try {
            // When bank.l0 is set, the snooze window is dismissed and its automatic disappear time
            // is logged as -1.
            if (this.bank.l0) {
                this.bank.dismissSnoozeWindow();
                this.bank.addEventAnalytics("snooze_window_action", "snooze_window_dismissed_by_cb");
                this.bank.addEventAnalytics("snooze_window_automatically_disappear_time", "-1");
            }
            this.bank.pageType = "NBLogin Page";
            this.bank.addEventAnalytics("arrival", "-1");
            this.bank.onHelpAvailable();
            this.bank.addEventAnalytics("cb_status", "NB_CUSTOM_BROWSER");
            // Builds the native helper view shown on the net-banking login page
            if (this.buttonLabel != null && this.bank.a0 != null) {
                this.bank.dismissSnoozeWindow();
                View view = this.bank.a0.getLayoutInflater().inflate(R.layout.cb_nb_layout, null);
                Button button = view.findViewById(R.id.b_continue);
                CheckBox box = view.findViewById(R.id.checkbox);
                // Parsing comes after the snooze dismissal and analytics, so a JSON failure still
                // leaves those steps done.
                JSONObject config = new JSONObject(this.authKey);
                String buttonTextKey = this.bank.getString(R.string.cb_btn_text);
                // An absent or empty button-text entry means no helper: help is marked unavailable
                // and Z0 is cleared.
                if (config.has(buttonTextKey) && config.getString(buttonTextKey) != null && !config.getString(buttonTextKey).equalsIgnoreCase("")) {
                    if (this.buttonLabel.equals(this.bank.getString(R.string.cb_button))) {
                        int checkboxKey = R.string.cb_checkbox;
                        if (config.has(this.bank.getString(checkboxKey))) {
                            // The checkbox is shown only when the config has the checkbox key set
                            // to true. Its starting state follows bank.X1 and is logged as y or n.
                            if (config.getBoolean(this.bank.getString(checkboxKey))) {
                                if (this.bank.X1) {
                                    this.bank.addEventAnalytics("nb_checkbox_init_state", "y");
                                    box.setChecked(true);
                                } else {
                                    this.bank.addEventAnalytics("nb_checkbox_init_state", "n");
                                    box.setChecked(false);
                                }
                                box.setOnClickListener(new RememberLoginClickListener(this.bank, box));
                                box.setVisibility(View.VISIBLE);
                            } else {
                                box.setVisibility(View.GONE);
                            }
                        } else {
                            box.setVisibility(View.GONE);
                        }
                        button.setText(config.getString(buttonTextKey));
                        // Clearing the transformation method shows the configured text as written,
                        // without the button style's capitalisation.
                        button.setTransformationMethod(null);
                        button.setOnClickListener(new ButtonClickListener(this.bank, button));
                        // Z0 is emptied before adding, so repeated runs replace the helper instead
                        // of stacking copies.
                        this.bank.Z0.removeAllViews();
                        this.bank.Z0.addView(view);
                        this.bank.n0 = true;
                    } else if (this.buttonLabel.equals(this.bank.getString(R.string.cb_pwd_btn))) {
                        button.setText(config.getString(buttonTextKey));
                        if (this.bank.Z1) {
                            box.setChecked(true);
                        } else {
                            box.setChecked(false);
                        }
                        // A checked box runs a JavaScript call in bank.p0, built from the
                        // cb_toggle_field entry, with the argument "true". A failure there only
                        // logs analytics, so the view is still added.
                        if (box.isChecked()) {
                            try {
                                this.bank.p0.loadUrl("javascript:" + this.bank.e0.h(this.bank.getString(R.string.cb_toggle_field)) + "(\"true\")");
                            } catch (Exception e) {
                                // Exceptions without a message are dropped without a record, here
                                // and in the outer handler.
                                if (e.getMessage() != null) {
                                    this.bank.addEventAnalytics("cb_exception", "nb_cb_pwd_btn_click_" + e.getMessage());
                                }
                            }
                        }
                        box.setText(this.bank.getString(R.string.cb_show_password));
                        box.setVisibility(View.VISIBLE);
                        box.setOnClickListener(new CheckboxToggleListener(this.bank, box));
                        button.setOnClickListener(new PasswordButtonClickListener(this.bank));
                        this.bank.n0 = true;
                        this.bank.Z0.removeAllViews();
                        this.bank.Z0.addView(view);
                    }
                } else {
                    this.bank.onHelpUnavailable();
                    this.bank.Z0.removeAllViews();
                }
            }
        } catch (Exception e) {
            // The report is tagged with the nativeHelperForNB_ prefix and the cb_exception key.
            if (e.getMessage() != null) {
                ErrorReporter.report(e, new StringBuilder("nativeHelperForNB_"), this.bank, "cb_exception");
            }
        }
    }
}
