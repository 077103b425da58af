/*
 * Observer that AddCardFragment binds with a mode number. Mode 0 takes a String offer message, and
 * mode 1 takes an Integer drawable resource for the mobile number field's background. Any other
 * mode takes a Boolean that, when true, resets the EMI tenure selection.
 */
package app.payment.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Handles offer text, mobile field background and tenure selection reset in AddCardFragment.
 */
public final class ErrorStateListener implements Observer {

    public final AddCardFragment target;
    public final int mode;

    public ErrorStateListener(AddCardFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                String text = (String) value;
                // An empty string changes nothing. A non-empty one resets the card number field to
                // the normal rounded background and shows the text in the blue offer colour,
                // unlike the red error styling that ErrorTextListener applies.
                if(text.length() > 0) {
                    if (target.cardNumberLayout != null) {
                        target.cardNumberLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
                    }
                    if (target.offerText != null) {
                        target.offerText.setText(text);
                    }
                    if (target.offerText != null) {
                        target.offerText.setVisibility(View.VISIBLE);
                    }
                    if (target.offerText != null) {
                        target.offerText.setTextColor(ContextCompat.getColor(target.getContext(), R.color.payu_color_0065ff));
                    }
                }
                break;
            }
            case 1: {
                Integer resId = (Integer) value;
                if (target.mobileNumberLayout != null) {
                    target.mobileNumberLayout.setBackgroundResource(resId);
                }
                break;
            }
            default: {
                Boolean cleared = (Boolean) value;
                if(cleared) {
                    // Only true resets the adapter's selectedPosition, to -1; false leaves the
                    // current selection unchanged.
                    if (target.tenureAdapter != null) target.tenureAdapter.selectedPosition = -1;
                }
                break;
            }
        }
    }

}
