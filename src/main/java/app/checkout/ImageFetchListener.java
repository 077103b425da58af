/*
 * Serves as both an image callback and a LiveData observer, with target typed by use:
 * onImageGenerated treats it as a payment option View and puts the bitmap in its icon, kind 1
 * treats it as an AddCardFragment and fades the name-on-card block in or out as card number focus
 * changes, and any other kind treats it as a WalletFragment and caps the phone field's length. The
 * caller must pair kind and target type, or the casts fail.
 */
package app.checkout;

import android.graphics.Bitmap;
import android.text.InputFilter;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.listeners.OnFetchImageListener;

import app.payment.ui.AddCardFragment;
import app.payment.ui.AnimationEndListener;
import app.payment.ui.WalletFragment;
import com.quavinor.callhi.story.anynum.ber.R;

public final class ImageFetchListener implements OnFetchImageListener, Observer {
    public final int kind;

    /**
     * Its runtime type must match the method or kind in use: a View, an AddCardFragment or a
     * WalletFragment.
     */
    public final Object target;

    public ImageFetchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        int maxLength;
        View paymentOptionView;
        switch (kind) {
            case 1:
                boolean isCardNumberFocused = (Boolean) o;

                if (isCardNumberFocused) {
                    View nameOnCardLayout = ((AddCardFragment) target).nameOnCardLayout;
                    if (nameOnCardLayout != null) nameOnCardLayout.setVisibility(View.VISIBLE);

                    // Fade-in from fully transparent to opaque, slowing toward the end, over the
                    // fragment's focusDelayMillis.
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(((AddCardFragment) target).focusDelayMillis);

                    View animatingView = ((AddCardFragment) target).nameOnCardLayout;
                    if (animatingView != null) animatingView.setAnimation(anim);
                } else {
                    paymentOptionView = ((AddCardFragment) target).nameOnCardLayout;

                    // The fade-out only applies when the block is currently shown.
                    boolean isAnimationNotYetStarted = paymentOptionView != null && (paymentOptionView.getVisibility() == View.VISIBLE);

                    // The isInitialized flag blocks a second fade-out while it stays true, so
                    // repeated false values do not restart the animation.
                    if (isAnimationNotYetStarted && !((AddCardFragment) target).isInitialized) {
                        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                        anim.setInterpolator(new AccelerateInterpolator());
                        ((AddCardFragment) target).isInitialized = true;

                        anim.setDuration(((AddCardFragment) target).focusDelayMillis);
                        View nameOnCardLayout = ((AddCardFragment) target).nameOnCardLayout;
                        if (nameOnCardLayout != null) nameOnCardLayout.setAnimation(anim);

                        anim.setAnimationListener(new AnimationEndListener((AddCardFragment) target));
                    }
                }
                break;
            default:
                maxLength = (Integer) o;

                TextView editText = ((WalletFragment) target).phoneEditText;

                // setFilters replaces any filters already on the field with just this length cap.
                if (editText != null) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    @Override
    public final void onImageGenerated(Bitmap bitmap) {
        // The target may be null here; then the bitmap is dropped.
        View paymentOptionView = (View) target;

        if (paymentOptionView != null) {
            ImageView ivBankIcon = paymentOptionView.findViewById(R.id.ivPaymentOptionIcon);

            if (ivBankIcon != null) ivBankIcon.setImageBitmap(bitmap);
        }
    }
}
