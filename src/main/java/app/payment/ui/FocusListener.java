/*
 * Reacts when a BankListFragment view loses focus by writing flags into the shared
 * PaymentOptionsViewModel, choosing one of two outcomes by whether the search text is non-empty.
 */
package app.payment.ui;

import android.view.View;
import android.widget.EditText;

import app.checkout2.PaymentOptionsViewModel;

public final class FocusListener implements View.OnFocusChangeListener {
    public final BankListFragment owner;

    public FocusListener(BankListFragment bankListFragment) {
        this.owner = bankListFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            BankListFragment bankListFragment = this.owner;
            PaymentOptionsViewModel paymentOptionsViewModel = bankListFragment.viewModel;
            if (paymentOptionsViewModel != null) {
                EditText editText = bankListFragment.searchText;
                // String.valueOf turns a missing EditText into "null", which has length 4. So a
                // null searchText takes the same branch as typed text and sets only the EMI flag.
                if (String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
                    paymentOptionsViewModel.isEmiVisible().setValue(Boolean.TRUE);
                    return;
                }
                paymentOptionsViewModel.isNetBankingVisible().setValue(Boolean.TRUE);
                paymentOptionsViewModel.getTitleRes().setValue(-2);
                paymentOptionsViewModel.isOffersVisible().setValue(Boolean.TRUE);
                paymentOptionsViewModel.isSubmitEnabled().setValue(Boolean.TRUE);
            }
        }
    }
}
