/*
 * LiveData observer for AddCardFragment with three roles chosen by id: id 0 writes a card category
 * string into the view model's card option, id 1 toggles cvvExpiryLayout from a Boolean, and every
 * other id toggles emiFooterLayout. The id is fixed at construction.
 */
package app.payment.ui;

import androidx.lifecycle.Observer;
import android.view.View;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.PaymentOption;

import app.checkout2.CardViewModel;

public final class CardBinObserver implements Observer {
    public final int id;
    public final AddCardFragment owner;

    public CardBinObserver(AddCardFragment addCardFragment, int id) {
        this.id = id;
        this.owner = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            String str = (String) value;
            // A null category is ignored; the write goes in three passes of reading the option,
            // creating a bin info if absent, then setting the category, and a missing view model
            // or card option stops each pass silently.
            if (str != null) {
                CardViewModel cardViewModel = this.owner.viewModel;
                CardBinInfo cardBinInfo = null;
                PaymentOption paymentOption;
                if (cardViewModel != null && (paymentOption = cardViewModel.cardOption) != null) {
                    cardBinInfo = paymentOption.getCardBinInfo();
                }
                // Make sure the card option carries a bin info before filling it in
                if (cardBinInfo == null) {
                    CardViewModel cardViewModel2 = this.owner.viewModel;
                    PaymentOption paymentOption2;
                    if (!(cardViewModel2 == null || (paymentOption2 = cardViewModel2.cardOption) == null)) {
                        paymentOption2.setCardBinInfo(new CardBinInfo());
                    }
                }
                CardViewModel cardViewModel3 = this.owner.viewModel;
                PaymentOption paymentOption3;
                CardBinInfo cardBinInfo2;
                // Reads the bin info again so that a bin info created just above is the one that
                // gets updated.
                if (!(cardViewModel3 == null || (paymentOption3 = cardViewModel3.cardOption) == null || (cardBinInfo2 = paymentOption3.getCardBinInfo()) == null)) {
                    cardBinInfo2.setCardCategory(str);
                }
            }
        } else if (i == 1) {
            // Inverted mapping: true hides the CVV/expiry row, false shows it.
            if (((Boolean) value).booleanValue()) {
                View view2 = this.owner.cvvExpiryLayout;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            } else {
                View view3 = this.owner.cvvExpiryLayout;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Direct mapping: true shows the EMI footer, false hides it.
            if (((Boolean) value).booleanValue()) {
                View view4 = this.owner.emiFooterLayout;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                }
            } else {
                View view5 = this.owner.emiFooterLayout;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                }
            }
        }
    }
}
