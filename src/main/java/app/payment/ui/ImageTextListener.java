/*
 * Observer that AddCardFragment binds with a mode number. Mode 0 takes a String that drives the
 * mobile number error: null hides the error view, and any other value shows it with that text. Any
 * other mode sets the emitted Bitmap on the EMI icon.
 */
package app.payment.ui;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Handles message text and icon updates in AddCardFragment.
 */
public final class ImageTextListener implements Observer {

    public final AddCardFragment target;
    public final int mode;

    public ImageTextListener(AddCardFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                String text = (String) value;
                if(text == null) {
                    if (target.mobileNumberError != null) {
                        target.mobileNumberError.setVisibility(View.GONE);
                    }
                } else {
                    // Visibility is set before the text, and an empty string still makes the error
                    // view visible.
                    if (target.mobileNumberError != null) {
                        target.mobileNumberError.setVisibility(View.VISIBLE);
                    }
                    if (target.mobileNumberError != null) {
                        target.mobileNumberError.setText(text);
                    }
                }
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) value;
                if(target.emiIcon != null)
                    target.emiIcon.setImageBitmap(bitmap);
                break;
            }
        }
    }

}
