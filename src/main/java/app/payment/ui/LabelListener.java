/*
 * Observer that NbDetailsFragment binds with a mode number. Mode 0 takes a Boolean that shows or
 * hides the loading layout. Any other mode takes a String error message and shows it in red in the
 * message text, or hides that view when the value is null. HintListener writes to the same message
 * text view, so whichever listener fires last decides its text, colour and visibility.
 */
package app.payment.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Handles state-aware label text observations in NbDetailsFragment.
 */
public final class LabelListener implements Observer {

    public final NbDetailsFragment target;
    public final int mode;

    public LabelListener(NbDetailsFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Boolean loading = (Boolean) value;
                if(loading) {
                    if (target.loadingLayout != null) {
                        target.loadingLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (target.loadingLayout != null) {
                        target.loadingLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
            default: {
                String text = (String) value;
                // Unlike HintListener, a null value here hides the message, while an empty string
                // is still shown.
                if(text != null) {
                    if (target.messageText != null) {
                        target.messageText.setText(text);
                    }
                    if (target.messageText != null) {
                        target.messageText.setTextColor(ContextCompat.getColor(target.getContext(), R.color.payu_color_de350b));
                    }
                    if (target.messageText != null) {
                        target.messageText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (target.messageText != null) {
                        target.messageText.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

}
