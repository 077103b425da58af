/*
 * Handles a tap on the bank search clear control. It calls BankListFragment.openBankPayment with
 * the label "Search Cleared", then sets the PaymentOptionsViewModel hint to empty, enables save
 * and marks the input invalid.
 */
package app.payment.ui;

import android.view.View;

import app.checkout2.PaymentOptionsViewModel;

public final class SearchClearListener implements View.OnClickListener {
    public final BankListFragment owner;

    public SearchClearListener(BankListFragment bankListFragment) {
        this.owner = bankListFragment;
    }

    @Override
    public final void onClick(View view) {
        BankListFragment.openBankPayment(this.owner, "Search Cleared");
        PaymentOptionsViewModel paymentOptionsViewModel = this.owner.viewModel;
        // Without a view model the resets are skipped, but openBankPayment above has already run.
        if (paymentOptionsViewModel != null) {
            paymentOptionsViewModel.getHint().setValue("");
            paymentOptionsViewModel.isSaveEnabled().setValue(Boolean.TRUE);
            paymentOptionsViewModel.isInputValid().setValue(Boolean.FALSE);
        }
    }
}
