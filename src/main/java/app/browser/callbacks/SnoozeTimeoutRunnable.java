/*
 * Dismisses the snooze window when run, but only if bank.T1, bank.d2 and backwardJourneyStarted
 * are all false and bank.l0 is true; just before dismissing, it logs the
 * snooze_window_automatically_disappear_time event with the value "-1".
 */
package app.browser.callbacks;

import com.payu.custombrowser.Bank;

public final class SnoozeTimeoutRunnable implements Runnable {
    public final Bank bank;
    

    public SnoozeTimeoutRunnable(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void run() {
        Bank bank = this.bank;
        if (!bank.T1 && !bank.d2 && bank.l0 && !bank.backwardJourneyStarted) {
            if (bank.l0) {
                bank.addEventAnalytics("snooze_window_automatically_disappear_time", "-1");
            }
            bank.dismissSnoozeWindow();
        }
    }
}
