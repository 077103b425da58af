/*
 * LiveData observer for AddCardFragment with three roles by id: id 0 stores a CardType in the view
 * model's card bin info, id 1 shows a string in mobileNumberLabel, and any other id reacts to a
 * Boolean by clearing the card number highlight and moving focus on.
 */
package app.payment.ui;

import androidx.lifecycle.Observer;
import android.view.View;
import android.widget.TextView;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardType;
import com.payu.base.models.PaymentOption;

import com.quavinor.callhi.story.anynum.ber.R;
import app.checkout2.CardViewModel;

public final class CardTypeObserver implements Observer {
    public final int id;
    public final AddCardFragment owner;

    public CardTypeObserver(AddCardFragment addCardFragment, int id) {
        this.id = id;
        this.owner = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            CardType cardType = (CardType) value;
            // A null type is ignored; if the view model or card option is missing, nothing is
            // stored.
            if (cardType != null) {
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
                // Reads the bin info again so that one created just above receives the type.
                if (!(cardViewModel3 == null || (paymentOption3 = cardViewModel3.cardOption) == null || (cardBinInfo2 = paymentOption3.getCardBinInfo()) == null)) {
                    cardBinInfo2.setCardType(cardType);
                }
            }
        } else if (i == 1) {
            String str = (String) value;
            TextView textView = this.owner.mobileNumberLabel;
            if (textView != null) {
                textView.setText(str);
            }
        } else {
            // On true the card number box returns to the plain background and focus moves to the
            // expiry field; expiryEdit is used without a null check, so it must be bound by then.
            // False does nothing.
            if (((Boolean) value).booleanValue()) {
                View view2 = this.owner.cardNumberLayout;
                if (view2 != null) {
                    view2.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
                }
                this.owner.expiryEdit.requestFocus();
            }
        }
    }
}
