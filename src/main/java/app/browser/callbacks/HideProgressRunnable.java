/*
 * Hides bank.O0 and resets bank.N0 to 0, but only when bank.a0 is set and not finishing and the
 * fragment is added and not being removed.
 */
package app.browser.callbacks;

import android.view.View;

import com.payu.custombrowser.Bank;

public final class HideProgressRunnable implements Runnable {
    public final Bank bank;

    public HideProgressRunnable(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final void run() {
        if (this.bank.a0 != null && !this.bank.a0.isFinishing() && !this.bank.isRemoving() && this.bank.isAdded()) {
            this.bank.O0.setVisibility(View.GONE);
            this.bank.N0 = 0;
        }
    }
}
