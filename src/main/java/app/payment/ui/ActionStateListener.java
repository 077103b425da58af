/*
 * Observer that a SavedCardsFragment registers with a mode number, and onChanged switches on that
 * mode to decide how to read the emitted value. Mode 0 reacts to a Boolean result by asking the
 * fragment's SavedCardsViewModel to recompute the visible cards when the result is false. Any
 * other mode shows or hides the manage-options layout.
 */
package app.payment.ui;

import android.view.View;

import app.checkout2.SavedCardsViewModel;
import androidx.lifecycle.Observer;

/**
 * Handles saved card refreshes and manage-options visibility in SavedCardsFragment.
 */
public final class ActionStateListener implements Observer {

    public final SavedCardsFragment target;
    public final int mode;

    public ActionStateListener(SavedCardsFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Boolean success = (Boolean) value;
                // Only a false result triggers the refresh, which passes the fragment's current
                // savedIndex and initiatedFrom. A true result leaves the cards as they are, and a
                // missing view model skips the refresh.
                if(!success) {
                    SavedCardsViewModel viewModel = target.savedCardsViewModel;
                    if (viewModel != null) {
                        viewModel.updateVisibleCards(target.savedIndex, target.initiatedFrom);
                    }
                }
                break;
            }
            default: {
                Boolean expanded = (Boolean) value;
                if (expanded) {
                    if (target.manageSavedOptionsLayout != null)
                        target.manageSavedOptionsLayout.setVisibility(View.VISIBLE);
                } else {
                    if (target.manageSavedOptionsLayout != null)
                        target.manageSavedOptionsLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

}
