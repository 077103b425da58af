/*
 * One click listener shared by three screens that picks its action from kind. 0 sends a back press
 * to the email activity, 1 tries to open the system data-usage settings screen from the start
 * activity, and any other value records a snooze-cancel click on the Bank object and shows its
 * back-button dialog. target must match the kind, because each branch casts it and a mismatch
 * throws ClassCastException on click.
 */
package app.payment3;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_EmailActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.payu.custombrowser.Bank;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QUAVINOR_EmailActivity quavinor_EmailActivity = (QUAVINOR_EmailActivity) target;
                quavinor_EmailActivity.onBackPressed();
                return;
            case 1:
                QUAVINOR_StartActivity quavinor_StartActivity = (QUAVINOR_StartActivity) target;
                // Opens the system data usage screen
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.android.settings",
                            "com.android.settings.Settings$DataUsageSummaryActivity"));
                    quavinor_StartActivity.startActivity(intent);
                } catch (Exception e) {
                    // Reached when this device has no such settings activity, because starting an
                    // explicit component that does not exist throws; the user sees a short toast
                    // instead of a crash.
                    Toast.makeText(quavinor_StartActivity, "Not Supported!!!", Toast.LENGTH_SHORT).show();
                    e.toString();
                }
                return;
            default:
                Bank bank = (Bank) target;
                // Snoozes during the backward journey are counted apart from ordinary snoozes, so
                // each click raises exactly one of the two counters.
                if (bank.backwardJourneyStarted) {
                    bank.snoozeCountBackwardJourney++;
                } else {
                    bank.snoozeCount++;
                }
                bank.addEventAnalytics("snooze_interaction_time", "-1");
                bank.addEventAnalytics("snooze_window_action", "snooze_cancel_transaction_click");
                bank.showBackButtonDialog();
                return;
        }
    }
}
