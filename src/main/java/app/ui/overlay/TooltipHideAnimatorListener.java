/*
 * Animator listener bound to a tooltip; at animation end it does only what AnimatorListenerAdapter
 * does by default.
 */
package app.ui.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TooltipHideAnimatorListener extends AnimatorListenerAdapter {
    public final Tooltip tooltip;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    public TooltipHideAnimatorListener(Tooltip tooltip) {
        this.tooltip = tooltip;
    }
}
