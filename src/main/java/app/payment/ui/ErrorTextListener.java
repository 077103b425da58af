/*
 * Observer that AddCardFragment binds with a mode number; both modes expect a String. Mode 0
 * switches the offer text between a hidden default and a visible red error on the card number
 * field, depending on whether the value is null. Any other mode copies a non-empty value into the
 * add-new-card title.
 */
package app.payment.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Handles error text observations in AddCardFragment.
 */
public final class ErrorTextListener implements Observer {

    public final AddCardFragment target;
    public final int mode;

    public ErrorTextListener(AddCardFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                String text = (String) value;
                // A null value means no error: the offer text goes back to the payu_offer_s string
                // in blue and is hidden. The card number background is not touched here;
                // ErrorStateListener restores it when an offer message arrives.
                if(text == null) {
                    if (target.offerText != null) {
                        target.offerText.setText(target.getResources().getString(R.string.payu_offer_s));
                    }
                    if (target.offerText != null) {
                        target.offerText.setVisibility(View.GONE);
                    }
                    if (target.offerText != null) {
                        target.offerText.setTextColor(ContextCompat.getColor(target.getContext(), R.color.payu_color_0065ff));
                    }
                } else {
                    // Any non-null string, even an empty one, is shown as an error, with a red
                    // border on the card number field and red text.
                    if (target.cardNumberLayout != null) {
                        target.cardNumberLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_red);
                    }
                    if (target.offerText != null) {
                        target.offerText.setText(text);
                    }
                    if (target.offerText != null) {
                        target.offerText.setVisibility(View.VISIBLE);
                    }
                    if (target.offerText != null) {
                        target.offerText.setTextColor(ContextCompat.getColor(target.getContext(), R.color.payu_color_de350b));
                    }
                }
                break;
            }
            default: {
                String name = (String) value;
                // Null or empty names are ignored, so the title keeps its previous text.
                if(!(name == null || name.length() == 0)) {
                    if (target.addNewCardTitle != null) {
                        target.addNewCardTitle.setText(name);
                    }
                }
                break;
            }
        }
    }

}
