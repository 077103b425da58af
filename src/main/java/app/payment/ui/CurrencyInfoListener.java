/*
 * Observer that BankListFragment binds with a mode number; each mode expects a Boolean. Mode 0
 * shows or hides the all-banks title. Any other mode either turns the add-new-card row into an
 * all-currencies entry or hides that row. The all-currencies entry has a subtitle showing the
 * payment amount plus the fragment's additional charge. Each view is null-checked, so the listener
 * leaves alone any view the fragment has not bound.
 */
package app.payment.ui;

import android.view.View;

import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.SdkUiInitializer;

import androidx.lifecycle.Observer;
import com.quavinor.callhi.story.anynum.ber.R;
import app.util.AmountFormatter;
import kotlin.text.StringsKt;

/**
 * Handles layout and UI state bindings within BankListFragment.
 */
public final class CurrencyInfoListener implements Observer {

    public final BankListFragment target;
    public final int mode;

    public CurrencyInfoListener(BankListFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Boolean show = (Boolean) value;
                if(show) {
                    if (target.allBanksTitle != null) {
                        target.allBanksTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (target.allBanksTitle != null) {
                        target.allBanksTitle.setVisibility(View.GONE);
                    }
                }
                break;
            }
            default: {
                Boolean isAllCurrenciesPaymentSelected = (Boolean) value;
                if(isAllCurrenciesPaymentSelected) {
                    // Each step of this chain yields null when its input is missing: no API layer,
                    // no params, no amount string, or a string that does not parse as a double.
                    // For example, an amount of "100" with an additionalCharge of 2.5 gives a sum
                    // of 102.5, which is passed on as the string "102.5".
                    PayUPaymentParams payuPaymentParams = SdkUiInitializer.INSTANCE.getApiLayer() != null ? SdkUiInitializer.INSTANCE.getApiLayer().getPayUPaymentParams() : null;
                    String tempAmount = payuPaymentParams != null ? payuPaymentParams.getAmount() : null;
                    Double amount = tempAmount != null ? StringsKt.toDoubleOrNull(tempAmount) : null;
                    Double sum = amount != null ? (amount + target.additionalCharge) : null;
                    if (target.addNewCardLayout != null) {
                        target.addNewCardLayout.setVisibility(View.VISIBLE);
                    }
                    if (target.savedOptionTitle != null) {
                        target.savedOptionTitle.setText(target.getContext() != null ?target.getContext().getString(R.string.payu_choose_currency_to_pay) : null);
                    }
                    if (target.savedOptionDetails != null) {
                        // The formatted sum fills the placeholder of payu_equivalent_to_amount;
                        // when sum is null, null is what reaches AmountFormatter.format.
                        target.savedOptionDetails.setText(target.getContext()!= null ? target.getContext().getString(R.string.payu_equivalent_to_amount, AmountFormatter.format(sum != null ? String.valueOf(sum) : null)) : null);
                    }

                    if (target.savedOptionDetails != null) {
                        target.savedOptionDetails.setVisibility(View.VISIBLE);
                    }

                    // The row's icon changes to the all-currencies drawable and the right arrow is
                    // hidden. The false branch only hides the row and does not restore these.
                    if (target.addIcon != null)
                        target.addIcon.setImageResource(R.drawable.payu_all_currencies);
                    if(target.rightArrow != null)
                        target.rightArrow.setVisibility(View.GONE);
                } else {
                    if (target.addNewCardLayout != null) {
                        target.addNewCardLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

}
