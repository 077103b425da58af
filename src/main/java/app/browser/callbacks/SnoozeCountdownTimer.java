package app.browser.callbacks;

import android.os.CountDownTimer;

import com.payu.custombrowser.Bank;

/**
 * Countdown timer for payment page loading (snooze).
 * When it expires and the page is still below the loading threshold,
 * the snooze window is launched.
 */
public final class SnoozeCountdownTimer extends CountDownTimer {

    public final Bank bank;

    public SnoozeCountdownTimer(Bank bank, long millisInFuture) {
        // Ticks every 500 ms; S1 stays true for as long as the countdown runs.
        super(millisInFuture, 500L);
        this.bank = bank;
    }

    @Override
    public final void onFinish() {
        this.bank.S1 = false;
        // Snooze window opens only if the page is still below the loading threshold and no
        // transaction status has arrived.
        if (this.bank.p0.getProgress() < this.bank.snoozeUrlLoadingPercentage && !this.bank.l0 && this.bank.b2 && !this.bank.getTransactionStatusReceived()) {
            this.bank.launchSnoozeWindow();
        }
        // Runs whether or not the snooze window was launched.
        this.bank.O();
    }

    @Override
    public final void onTick(long j) {
        this.bank.S1 = true;
    }
}
