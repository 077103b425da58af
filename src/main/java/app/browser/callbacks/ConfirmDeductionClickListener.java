/*
 * Click handler for confirming a deduction in the backward snooze flow: it logs the choice, bumps
 * the backward snooze count, switches the dialog held in i0 to a waiting state and asks the Bank
 * to verify the payment.
 */
package app.browser.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.payu.custombrowser.Bank;
import com.quavinor.callhi.story.anynum.ber.R;

public final class ConfirmDeductionClickListener implements View.OnClickListener {

    public final Bank bank;
    /**
     * Title and status get new text on click, while the button and the three detail views are
     * hidden.
     */
    public final TextView titleView;
    public final TextView statusView;
    public final Button actionButton;
    public final TextView detailView1;
    public final TextView detailView2;
    public final TextView detailView3;

    public ConfirmDeductionClickListener(Bank bank, TextView titleView, TextView statusView, Button actionButton,
                                         TextView detailView1, TextView detailView2, TextView detailView3) {
        this.bank = bank;
        this.titleView = titleView;
        this.statusView = statusView;
        this.actionButton = actionButton;
        this.detailView1 = detailView1;
        this.detailView2 = detailView2;
        this.detailView3 = detailView3;
    }

    @Override
    public final void onClick(View v) {
        bank.addEventAnalytics("snooze_backward_window_action", "confirm_deduction_y");
        bank.snoozeCountBackwardJourney++;
        // Stops an outside tap from closing the dialog once verification has been asked for.
        bank.i0.setCanceledOnTouchOutside(false);
        titleView.setText(bank.a0.getResources().getString(R.string.cb_confirm_transaction));
        statusView.setText(bank.a0.getString(R.string.cb_transaction_status));
        // U1 is made visible before c is called on it.
        bank.U1.setVisibility(View.VISIBLE);
        bank.U1.c();
        actionButton.setVisibility(View.GONE);
        detailView1.setVisibility(View.GONE);
        detailView2.setVisibility(View.GONE);
        detailView3.setVisibility(View.GONE);
        // Verification starts last, after the dialog already shows the confirm-transaction state.
        bank.startSnoozeServiceVerifyPayment(bank.a0.getResources().getString(R.string.cb_user_input_confirm_transaction));
    }
}
