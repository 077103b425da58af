/*
 * Finishes a bottom app bar menu animation. Unless the animation was cancelled, it first swaps in
 * a pending value queued in the bar's W field, if any. It then calls the bar's v method with the
 * saved menu view, action id, expanded flag and whether that swap happened.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRestoreListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel; since onAnimationEnd also fires after a cancel, this flag makes a
     * cancelled run skip the restore.
     */
    public boolean cancelled;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int actionId;
    public final boolean expanded;

    public MenuRestoreListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int actionId, boolean expanded) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.actionId = actionId;
        this.expanded = expanded;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        boolean replaced;
        if (!this.cancelled) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int pending = bottomAppBar.W;
            // Zero means nothing is queued; W is reset before use so the value is consumed once.
            if (pending != 0) {
                bottomAppBar.W = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.k(pending);
                replaced = true;
            } else {
                replaced = false;
            }
            this.bottomAppBar.v(this.menuView, this.actionId, this.expanded, replaced);
        }
    }
}
