/*
 * Forwards an animation's end to a delegate listener after the adapter's own handling;
 * onAnimationEnd is the only callback it passes on.
 */
package app.ui.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TooltipChainedAnimatorListener extends AnimatorListenerAdapter {
    public final Animator.AnimatorListener delegate;
    public final Tooltip tooltip;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        delegate.onAnimationEnd(animation);
    }

    public TooltipChainedAnimatorListener(Tooltip tooltip, Tooltip.AnimationListener delegate) {
        this.tooltip = tooltip;
        this.delegate = delegate;
    }
}
