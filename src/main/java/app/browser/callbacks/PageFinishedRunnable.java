/*
 * Runnable that calls the bank fragment's onPageFinished, so the call can be posted to a handler
 * or view.
 */
package app.browser.callbacks;

import com.payu.custombrowser.Bank;

public final class PageFinishedRunnable implements Runnable {
    public final Bank bank;

    public PageFinishedRunnable(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void run() {
        this.bank.onPageFinished();
    }
}
