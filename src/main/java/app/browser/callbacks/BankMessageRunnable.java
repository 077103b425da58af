/*
 * Takes one message string and its payload from the bank page and turns them into changes on a
 * Bank object: its page type, several flags, a help view, an overlay view and an OtpBottomSheet
 * that is shown, filled or told of an error. run compares the message against string resources
 * read through the Bank in a fixed order and acts only on the first match. Unmatched messages just
 * log an analytics event. Every branch reads and writes fields on the shared Bank, so what one
 * message sets (for example t1 or y1) decides how a later message is handled. Because it changes
 * views and shows fragments, run has to execute on the main thread.
 */
package app.browser.callbacks;

import android.view.View;

import com.payu.custombrowser.Bank;

import org.json.JSONObject;
import reporting.ErrorReporter;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Applies a message reported by the bank page to the native OTP/PIN UI state.
 */
public final class BankMessageRunnable implements Runnable {

    /**
     * Shared state that every branch reads and writes; also the source of string resources,
     * analytics calls and, through getActivity, the fragment manager.
     */
    public final Bank bank;
    /**
     * Compared by exact text; if it is null, the first equals call throws and the outer catch
     * takes over.
     */
    public final String message;
    /**
     * Handed to the bottom sheet unchanged or stored on the Bank; only the incorrect-PIN branch
     * parses it, and then as JSON.
     */
    public final String payload;

    public BankMessageRunnable(Bank bank, String message, String payload) {
        this.bank = bank;
        this.message = message;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            // Both error branches do the same thing: the sheet hears of the error only if it is
            // currently added, while the Bank is told in every case.
            if (message.equals(bank.getString(R.string.cb_error))) {
                OtpBottomSheet otpFragment = bank.g0;
                if (otpFragment != null && otpFragment.isAdded()) {
                    bank.g0.onBankError(message);
                }
                bank.onBankError();
            } else if (message.equals("parse error")) {
                OtpBottomSheet otpFragment = bank.g0;
                if (otpFragment != null && otpFragment.isAdded()) {
                    bank.g0.onBankError(message);
                }
                bank.onBankError();
            } else if (message.contentEquals("loading") && !bank.t1 && bank.y1) {
                bank.onHelpAvailable();
                View helpView = bank.d1;
                if (helpView != null) {
                    helpView.setVisibility(View.VISIBLE);
                }
            } else if (message.equals(bank.getString(R.string.cb_choose))) {
                // Flags and the help view always change here. The sheet and the faster-action
                // choice are shown only when the sheet is not already added; an already visible
                // sheet is left as it is.
                bank.R();
                bank.P0 = 2;
                bank.y1 = true;
                View helpView = bank.d1;
                if (helpView != null) {
                    helpView.setVisibility(View.VISIBLE);
                }
                OtpBottomSheet otpFragment = bank.g0;
                if (otpFragment != null && !otpFragment.isAdded()) {
                    bank.g0.show(bank.getActivity().getSupportFragmentManager(), null);
                    bank.g0.showFasterActionChoice(payload);
                }
            } else if (message.equals(bank.getString(R.string.cb_incorrect_OTP_2))) {
                // pageType takes the message text itself, unlike the PIN branches, which store
                // fixed labels.
                bank.pageType = message;
                bank.R();
                bank.y1 = true;
                // Expanded: reuse or show the sheet and reset it for another manual OTP attempt
                // with the invalid-OTP error visible. Collapsed: set b0 to 1, call K and reset
                // p1_3 to zero instead, touching no sheet.
                if (bank.isCbBottomSheetExpanded) {
                    OtpBottomSheet otpFragment = bank.g0;
                    if (otpFragment != null) {
                        if (!otpFragment.isAdded()) {
                            bank.g0.show(bank.getActivity().getSupportFragmentManager(), null);
                        }
                        OtpBottomSheet fragment = bank.g0;
                        // Clearing otpSubmitted and enabling input lets the user type and submit
                        // again after the rejected attempt; optionsData carries the new payload
                        // into showManualOtp.
                        fragment.otpSubmitted = false;
                        fragment.enableOtpInput(true);
                        fragment.optionsData = payload;
                        fragment.showManualOtp();
                        fragment.errorMsgText.setText(fragment.getString(R.string.cb_invalid_otp_please_try_again));
                        fragment.errorMsgText.setVisibility(View.VISIBLE);
                        com.payu.custombrowser.c_2 customBrowser = fragment.bank;
                        // The resend text is hidden only when the sheet's own bank reference
                        // exists and its w1 is null; a null bank reference leaves the resend text
                        // as it was.
                        if (customBrowser != null && customBrowser.w1 == null) {
                            fragment.resendOtpText.setVisibility(View.GONE);
                        }
                    }
                } else {
                    bank.b0 = 1;
                    bank.K();
                    bank.p1_3 = 0L;
                }
            } else if (message.equals(bank.getString(R.string.cb_retry_otp))) {
                bank.y1 = true;
                if (bank.isCbBottomSheetExpanded) {
                    OtpBottomSheet otpFragment = bank.g0;
                    if (otpFragment != null) {
                        if (!otpFragment.isAdded()) {
                            bank.g0.show(bank.getActivity().getSupportFragmentManager(), null);
                        }
                        OtpBottomSheet fragment = bank.g0;
                        fragment.otpSubmitted = false;
                        fragment.enableOtpInput(true);
                        fragment.optionsData = payload;
                        fragment.showManualOtp();
                        fragment.errorMsgText.setText(fragment.getString(R.string.cb_invalid_otp_please_try_again));
                        fragment.errorMsgText.setVisibility(View.VISIBLE);
                    }
                } else {
                    bank.b0 = 1;
                    bank.K();
                    bank.p1_3 = 0L;
                }
            } else if (message.equals(bank.getString(R.string.cb_enter_pin))) {
                // Switches to PIN entry: hides overlay c1, sets t1 (which later blocks the loading
                // branch) and x1, then closes through dismissCb.
                bank.pageType = "PIN Page";
                bank.R();
                View overlayView = bank.c1;
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                bank.t1 = true;
                bank.x1 = Boolean.TRUE;
                bank.dismissCb();
            } else if (message.equals(bank.getString(R.string.cb_enter_otp))) {
                bank.pageType = message;
                bank.y1 = true;
                bank.z1 = payload;
                // When C1 is set, only pageType, y1 and z1 change and nothing is shown. Otherwise
                // the sheet is shown if needed, and showEnterOtpScreen runs even when the sheet
                // was already added, unlike in the choose branch.
                if (!bank.C1) {
                    bank.R();
                    bank.L();
                    OtpBottomSheet otpFragment = bank.g0;
                    if (otpFragment != null) {
                        if (!otpFragment.isAdded()) {
                            bank.g0.show(bank.getActivity().getSupportFragmentManager(), null);
                        }
                        bank.g0.showEnterOtpScreen(payload);
                    }
                }
            } else if (message.equals(bank.getString(R.string.cb_incorrect_pin))) {
                bank.pageType = "Choose Screen";
                bank.R();
                try {
                    // The payload must be a JSON object whose key, read from the cb_otp resource,
                    // holds a value getBoolean reads as true before the choice is offered. A
                    // missing key skips the offer; a payload that is not JSON, or a value
                    // getBoolean cannot read, throws into the inner catch.
                    JSONObject json = new JSONObject(payload);
                    int otpKey = R.string.cb_otp;
                    if (json.has(bank.getString(otpKey)) && json.getBoolean(bank.getString(otpKey))) {
                        bank.y1 = true;
                        OtpBottomSheet otpFragment = bank.g0;
                        if (otpFragment != null && !otpFragment.isAdded()) {
                            bank.g0.show(bank.getActivity().getSupportFragmentManager(), null);
                            bank.g0.showFasterActionChoice(payload);
                        }
                    }
                } catch (Exception e) {
                    // Failures here become an analytics event with the exception text appended; a
                    // null message skips logging. The final arrival check still runs.
                    if (e.getMessage() != null) {
                        bank.addEventAnalytics("cb_exception", "cb_incorrect_pin_" + e.getMessage());
                    }
                }
            } else if (!message.equals(bank.getString(R.string.cb_register_option))) {
                bank.addEventAnalytics("arrival", "-1");
            }
        } catch (Exception e) {
            // Exceptions whose getMessage is null are swallowed without a report.
            if (e.getMessage() != null) {
                ErrorReporter.report(e, new StringBuilder("convertToNative_"), bank, "cb_exception");
            }
        }
        // Runs after every message, even after an exception. pageType lives on the Bank, so once
        // any branch has set it, each later message logs an arrival here. An unmatched message
        // then logs it twice: once above and once here.
        String pageType = bank.pageType;
        if (pageType != null && !pageType.equalsIgnoreCase("")) {
            bank.addEventAnalytics("arrival", "-1");
        }
    }
}
