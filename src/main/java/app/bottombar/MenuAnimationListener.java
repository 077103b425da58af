/*
 * Animator listener tied to one bottom app bar that clears the bar's S field once the animation
 * ends; the getClass calls only dereference the bar and change nothing.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public MenuAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;

        bottomAppBar.getClass();

        bottomAppBar.getClass();

        // Also reached after a cancel, because onAnimationEnd follows onAnimationCancel.
        bottomAppBar.S = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;

        bottomAppBar.getClass();
    }
}
