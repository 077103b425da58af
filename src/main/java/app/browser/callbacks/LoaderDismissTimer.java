/*
 * Once start() is called, waits two seconds and then calls dismissPayULoader on the Bank; the
 * one-second ticks do nothing.
 */
package app.browser.callbacks;

import android.os.CountDownTimer;

import com.payu.custombrowser.Bank;

/**
 * Counts down 2 seconds and then dismisses the PayU loader.
 */
public final class LoaderDismissTimer extends CountDownTimer {

    public final Bank bank;

    public LoaderDismissTimer(Bank bank) {
        super(2000L, 1000L);
        this.bank = bank;
    }

    @Override
    public final void onFinish() {
        this.bank.dismissPayULoader();
    }

    @Override
    public final void onTick(long j) {
    }
}
