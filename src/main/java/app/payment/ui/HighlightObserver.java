/*
 * Gives an AddCardFragment input a highlighted background when a Boolean LiveData turns true. Kind
 * 0 targets the card number layout; any other kind targets the EMI installment layout and also
 * darkens the select-installment label's text. A false value returns at once in both branches, so
 * removing the highlight is left to FieldObserver kind 1 and ViewStateObserver kind 0, which reset
 * the plain background.
 */
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.quavinor.callhi.story.anynum.ber.R;

public final class HighlightObserver implements Observer {
    public final AddCardFragment owner;
    public final int             kind;

    public HighlightObserver(AddCardFragment addCardFragment, int kind) {
        this.kind = kind;
        this.owner = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                if (((Boolean) value).booleanValue()) {
                    View view = this.owner.cardNumberLayout;
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (((Boolean) value).booleanValue()) {
                    View view2 = this.owner.emiInstallmentLayout;
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted);
                    }
                    // ContextCompat.getColor needs a context. A detached fragment still gets the
                    // highlighted background but keeps the old label colour.
                    if (this.owner.getContext() != null) {
                        AddCardFragment addCardFragment = this.owner;
                        TextView textView = addCardFragment.selectInstallmentLabel;
                        if (textView != null) {
                            textView.setTextColor(ContextCompat.getColor(addCardFragment.getContext(), R.color.payu_color_0d1b2e));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
