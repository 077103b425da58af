/*
 * Runs on a global layout pass of SavedCardsFragment and sends a size to
 * SavedCardsViewModel.updateViewMore, then subscribes a ResultObserver of kind 1 to the view-more
 * visibility. The size is a tooltip padding stored in PayuUiUtils when it is positive, otherwise
 * the transparent overlay's measured height. shouldHideAddCard decides which padding is read.
 * ResultObserver kind 1 later writes those paddings and unregisters this listener through the
 * fragment's layoutListener field.
 */
package app.payment.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LiveData;

import app.checkout2.SavedCardsViewModel;
import app.ui.util.PayuUiUtils;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SavedCardsFragment owner;

    public LayoutListener(SavedCardsFragment savedCardsFragment) {
        this.owner = savedCardsFragment;
    }

    @Override
    public final void onGlobalLayout() {
        // A detached fragment skips all work, so no size is sent and no observer is added.
        if (this.owner.getContext() != null) {
            SavedCardsFragment savedCardsFragment = this.owner;
            // Storing this listener on the fragment is what lets ResultObserver kind 1 remove it
            // from the overlay's ViewTreeObserver later.
            savedCardsFragment.layoutListener = this;
            if (savedCardsFragment.shouldHideAddCard) {
                int paddingLeft = PayuUiUtils.tooltipPaddingLeft;
                // A padding of zero or less counts as unset. For example, tooltipPaddingLeft 0
                // falls back to the overlay's measured height, which is null if the overlay view
                // is missing.
                if (paddingLeft > 0) {
                    SavedCardsViewModel savedCardsViewModel = savedCardsFragment.savedCardsViewModel;
                    if (savedCardsViewModel != null) {
                        savedCardsViewModel.updateViewMore(Integer.valueOf(paddingLeft));
                    }
                } else {
                    SavedCardsViewModel savedCardsViewModel2 = savedCardsFragment.savedCardsViewModel;
                    if (savedCardsViewModel2 != null) {
                        View view = savedCardsFragment.transparentOverlay;
                        savedCardsViewModel2.updateViewMore(view != null ? Integer.valueOf(view.getMeasuredHeight()) : null);
                    }
                }
            } else {
                // This mirrors the branch above using the top padding. The choice here rests only
                // on shouldHideAddCard.
                int paddingTop = PayuUiUtils.tooltipPaddingTop;
                if (paddingTop > 0) {
                    SavedCardsViewModel savedCardsViewModel3 = savedCardsFragment.savedCardsViewModel;
                    if (savedCardsViewModel3 != null) {
                        savedCardsViewModel3.updateViewMore(Integer.valueOf(paddingTop));
                    }
                } else {
                    SavedCardsViewModel savedCardsViewModel4 = savedCardsFragment.savedCardsViewModel;
                    if (savedCardsViewModel4 != null) {
                        View view2 = savedCardsFragment.transparentOverlay;
                        savedCardsViewModel4.updateViewMore(view2 != null ? Integer.valueOf(view2.getMeasuredHeight()) : null);
                    }
                }
            }
            SavedCardsFragment savedCardsFragment2 = this.owner;
            SavedCardsViewModel savedCardsViewModel5 = savedCardsFragment2.savedCardsViewModel;
            if (savedCardsViewModel5 != null) {
                LiveData liveData = savedCardsViewModel5.getViewMoreVisible();
                if (liveData != null) {
                    // A new observer bound to the view's lifecycle is added on every call of
                    // this method.
                    liveData.observe(savedCardsFragment2.getViewLifecycleOwner(), new ResultObserver(savedCardsFragment2, 1));
                }
            }
        }
    }
}
