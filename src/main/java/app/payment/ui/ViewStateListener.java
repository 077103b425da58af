/*
 * Observer that AddCardFragment binds with a mode number; both modes expect a Boolean. Mode 0
 * empties the expiry field when the value is true. Any other mode shows or hides the EMI interest
 * label.
 */
package app.payment.ui;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Clears the input field and toggles a label's visibility in AddCardFragment.
 */
public final class ViewStateListener implements Observer {

    public final AddCardFragment target;
    public final int mode;

    public ViewStateListener(AddCardFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Boolean cleared = (Boolean) value;
                if (cleared) {
                    if (target.expiryEdit != null) {
                        Editable text = target.expiryEdit.getText();
                        if (text != null) {
                            // Clearing the Editable in place, instead of setting new text, keeps
                            // the field's existing text object; a false value leaves the field
                            // untouched.
                            text.clear();
                        }
                    }
                }
                break;
            }
            default: {
                Boolean visible = (Boolean) value;
                if (visible) {
                    if (target.emiInterestLabel != null) target.emiInterestLabel.setVisibility(View.VISIBLE);
                } else {
                    if (target.emiInterestLabel != null) target.emiInterestLabel.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

}
