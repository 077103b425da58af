/*
 * When run, returns result under the cb_result extra key with RESULT_CANCELED as the result code,
 * then finishes a0.
 */
package app.browser.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.payu.custombrowser.Bank;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Delivers the payment result back to the hosting Activity and finishes it.
 */
public final class ResultFinisher implements Runnable {

    public final Bank bank;
    public final String result;

    public ResultFinisher(Bank bank, String result) {
        this.bank = bank;
        this.result = result;
    }

    @Override
    public final void run() {
        Activity activity = this.bank.a0;
        // Stops if a0 is null or already finishing, or if the Bank is not added, so a late run
        // does not set a result or finish again.
        if (activity == null || activity.isFinishing() || !this.bank.isAdded()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(this.bank.getString(R.string.cb_result), this.result);
        this.bank.a0.setResult(Activity.RESULT_CANCELED, intent);
        this.bank.a0.finish();
    }
}
