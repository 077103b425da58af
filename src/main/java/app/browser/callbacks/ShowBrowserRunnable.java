/*
 * Built with showBrowser false, it calls bank.E(), sets P0 to 1, hides c1 if present and marks
 * help unavailable; built with true, it does nothing.
 */
package app.browser.callbacks;

import android.view.View;

import com.payu.custombrowser.Bank;

import reporting.ErrorReporter;

public final class ShowBrowserRunnable implements Runnable {
    public final Bank bank;
    public final boolean showBrowser;

    public ShowBrowserRunnable(Bank bank, boolean showBrowser) {
        this.bank = bank;
        this.showBrowser = showBrowser;
    }

    @Override
    public final void run() {
        if (!this.showBrowser) {
            this.bank.E();
            this.bank.P0 = 1;
            // Only hiding c1 and onHelpUnavailable are inside the try, so an exception from E()
            // reaches the caller. Caught errors with a message are reported under
            // showCustomBrowser_.
            try {
                if (this.bank.c1 != null) {
                    this.bank.c1.setVisibility(View.GONE);
                }
                this.bank.onHelpUnavailable();
            } catch (Exception exception) {
                if (exception.getMessage() != null) {
                    ErrorReporter.report(
                            exception,
                            new StringBuilder("showCustomBrowser_"),
                            this.bank,
                            "cb_exception"
                    );
                }
            }
        }
    }
}
