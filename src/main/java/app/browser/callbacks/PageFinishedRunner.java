/*
 * Calls onPageFinished on the Bank when run, so the call can be queued as a Runnable and executed
 * later.
 */
package app.browser.callbacks;

import com.payu.custombrowser.Bank;

/**
 * Deferred execution of {@link Bank#onPageFinished()}.
 */
public final class PageFinishedRunner implements Runnable {

    public final Bank bank;

    public PageFinishedRunner(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void run() {
        bank.onPageFinished();
    }
}
