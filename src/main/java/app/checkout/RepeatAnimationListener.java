/*
 * After an animation ends, waits 2000 ms and starts the stored animation set on the activity's
 * bank EMI view; attached to that same set, this repeats it with a two-second pause between runs.
 */
package app.checkout;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.payu.ui.view.activities.CheckoutActivity;

public final class RepeatAnimationListener implements Animation.AnimationListener {
    public final CheckoutActivity activity;
    public final AnimationSet animationSet;

    public RepeatAnimationListener(CheckoutActivity activity, AnimationSet animationSet) {
        this.activity = activity;
        this.animationSet = animationSet;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        (new Handler()).postDelayed(() -> {
            // The field is read when the delay expires, so a view cleared meanwhile skips the
            // restart.
            View bankEmiViewForAnimation = activity.bankEmiViewForAnimation;

            if (bankEmiViewForAnimation != null)
                bankEmiViewForAnimation.startAnimation(animationSet);
        }, 2000L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
