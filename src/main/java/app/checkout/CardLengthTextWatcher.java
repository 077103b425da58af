/*
 * Watches a card number field and, after each edit, marks the wallet as loaded and sets the Sodexo
 * balance flag by whether the text length exactly equals maxLength.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;

import com.payu.ui.view.activities.CheckoutActivity;

import app.checkout2.CheckoutViewModel;
import input.InputHolder;

public final class CardLengthTextWatcher implements TextWatcher {
    public final InputHolder inputLayout;

    /**
     * Must be non-null, since it is unboxed on every edit.
     */
    public final Integer maxLength;

    public CardLengthTextWatcher(InputHolder inputLayout, Integer maxLength) {
        this.inputLayout = inputLayout;
        this.maxLength = maxLength;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The holder's activity must be a CheckoutActivity; without a view model the edit is
        // ignored.
        CheckoutViewModel checkoutViewModel = ((CheckoutActivity) inputLayout.activity).viewModel;

        if (checkoutViewModel != null) {
            String cardNumber = editable.toString();
            int binLength = maxLength;

            checkoutViewModel.isWalletLoaded().setValue(Boolean.TRUE);
            // Exact equality: with maxLength 16, both 15 and 17 characters give FALSE and only 16
            // gives TRUE.
            if (cardNumber.length() == binLength)
                checkoutViewModel.isSodexoBalanceLoaded().setValue(Boolean.TRUE);
            else checkoutViewModel.isSodexoBalanceLoaded().setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
