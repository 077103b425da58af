/*
 * Wraps the bank's PayU loader dismissal in a Runnable so it can be posted or scheduled.
 */
package app.browser.callbacks;

import com.payu.custombrowser.Bank;

public final class LoaderDismissRunnable implements Runnable {
    public final Bank bank;

    public LoaderDismissRunnable(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void run() {
        this.bank.dismissPayULoader();
    }
}
