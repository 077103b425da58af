package app.browser.callbacks;

import com.payu.custombrowser.Bank;

/**
 * Sets the catchAllJSEnabled flag and triggers OTP fill on the bank page.
 */
public final class CatchAllJsRunnable implements Runnable {

    public final Bank bank;
    public final boolean catchAllEnabled;

    public CatchAllJsRunnable(Bank bank, boolean catchAllEnabled) {
        this.bank = bank;
        this.catchAllEnabled = catchAllEnabled;
    }

    @Override
    public final void run() {
        // Flag is set before the fill so the fill runs with the new value.
        this.bank.catchAllJSEnabled = this.catchAllEnabled;
        this.bank.fillOTPOnBankPage(true);
    }
}
