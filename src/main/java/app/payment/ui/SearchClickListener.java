/*
 * Click handler for BankListFragment that opens the bank payment step tagged "Search" and then
 * pushes five values into the fragment's view model.
 */
package app.payment.ui;

import android.view.View;

import app.checkout2.PaymentOptionsViewModel;

public final class SearchClickListener implements View.OnClickListener {
    public final BankListFragment owner;

    public SearchClickListener(BankListFragment bankListFragment) {
        this.owner = bankListFragment;
    }

    @Override
    public final void onClick(View view) {
        BankListFragment.openBankPayment(this.owner, "Search");
        PaymentOptionsViewModel paymentOptionsViewModel = this.owner.viewModel;
        if (paymentOptionsViewModel != null) {
            // setValue delivers to active observers at once, so they see these changes in this
            // order; with no view model only the payment step opens.
            paymentOptionsViewModel.isNetBankingVisible().setValue(Boolean.FALSE);
            paymentOptionsViewModel.isInputValid().setValue(Boolean.FALSE);
            paymentOptionsViewModel.isCustomNoteVisible().setValue(Boolean.TRUE);
            paymentOptionsViewModel.getTitleRes().setValue(Integer.valueOf(-1));
            paymentOptionsViewModel.isLoading().setValue(Boolean.TRUE);
        }
    }
}
