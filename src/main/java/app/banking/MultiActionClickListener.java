/*
 * Handles clicks for two unrelated targets chosen by mode. Mode 0 dials the balance screen's
 * customer number. Any other mode confirms a snooze step on a PayU custom-browser Bank object and
 * records an analytics event.
 */
package app.banking;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BalanceActivity;
import com.payu.custombrowser.Bank;

public final class  MultiActionClickListener implements View.OnClickListener{

    public final int mode;
    public final Object target;

    public MultiActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // A null customer number makes the click do nothing.
            case 0:{
                QUAVINOR_BalanceActivity activity = (QUAVINOR_BalanceActivity) target;
                    if (activity.customer!=null){
                        StringBuilder builder = new StringBuilder("tel:");
                        builder.append(activity.customer);
                        activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(builder.toString()))); }
                } break;
            default: {
                Bank bank = (Bank) this.target;
                // The counter is incremented before the window is dismissed and the event is
                // logged, so each confirming click adds exactly one.
                bank.snoozeCountBackwardJourney++;
                bank.dismissSnoozeWindow();
                bank.addEventAnalytics("snooze_backward_window_action", "confirm_deduction_n");
            } break;
        }
    }
}
