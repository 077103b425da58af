/*
 * Click handler that closes the snooze window, counting the click against the forward or backward
 * journey and, for action 2, stopping the snooze service before the window is dismissed.
 */
package app.browser.callbacks;

import android.view.View;

import com.payu.custombrowser.Bank;

public final class SnoozeCancelClickListener implements View.OnClickListener {

    public final Bank bank;
    public final int action;

    public SnoozeCancelClickListener(Bank bank, int action) {
        this.bank = bank;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Exactly one counter grows per click; the forward-only analytics event below checks the
        // same flag.
        if (bank.backwardJourneyStarted) {
            bank.snoozeCountBackwardJourney++;
        } else
            bank.snoozeCount++;

        bank.addEventAnalytics("snooze_interaction_time", "-1");
        if (!bank.backwardJourneyStarted) {
            bank.addEventAnalytics("snooze_window_action", "snooze_cancel_window_click");
        }
        // Action 2 also stops the running snooze service.
        if (action == 2) {
            bank.killSnoozeService();
        }
        bank.dismissSnoozeWindow();
    }
}
