/*
 * Observer that NbDetailsFragment binds with a mode number. Mode 0 takes a Boolean and shows or
 * hides the message layout. Any other mode takes a String and displays it in the message text in
 * blue.
 */
package app.payment.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Handles message layout visibility and info text in NbDetailsFragment.
 */
public final class HintListener implements Observer {

    public final NbDetailsFragment target;
    public final int mode;

    public HintListener(NbDetailsFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Boolean messageVisible = (Boolean) value;
                if(messageVisible) {
                    if (target.messageLayout != null) {
                        target.messageLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (target.messageLayout != null) {
                        target.messageLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
            default: {
                String message = (String) value;
                // The text is shown even when the value is null or empty, and in the blue
                // informational colour. LabelListener, in contrast, hides this same view on null
                // and colours it red.
                if (target.messageText != null) {
                    target.messageText.setText(message);
                }
                if (target.messageText != null) {
                    target.messageText.setTextColor(ContextCompat.getColor(target.getContext(), R.color.payu_color_0065ff));
                }
                if (target.messageText != null) {
                    target.messageText.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

}
