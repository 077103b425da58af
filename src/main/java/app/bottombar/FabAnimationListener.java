/*
 * Animator listener tied to one bottom app bar that clears the bar's R field once the animation
 * ends; the start callback only dereferences the bar.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class FabAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;

        bottomAppBar.getClass();

        // Runs after a cancel as well, since Android calls onAnimationEnd following
        // onAnimationCancel.
        bottomAppBar.R = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;

        bottomAppBar.getClass();
    }
}
