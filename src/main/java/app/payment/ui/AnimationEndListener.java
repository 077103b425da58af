/*
 * Animation listener for AddCardFragment that acts only when an animation finishes: it clears the
 * fragment's isInitialized flag and removes nameOnCardLayout from the layout.
 */
package app.payment.ui;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final AddCardFragment owner;

    public AnimationEndListener(AddCardFragment addCardFragment) {
        this.owner = addCardFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AddCardFragment addCardFragment = this.owner;
        addCardFragment.isInitialized = false;
        View view = addCardFragment.nameOnCardLayout;
        // GONE rather than INVISIBLE frees the space the layout took; a null view leaves only the
        // flag cleared.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
