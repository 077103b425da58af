/*
 * LiveData observer whose owner type depends on id: id 0 treats it as an NbDetailsFragment and
 * enables or disables submitButton from a Boolean, and any other id treats it as a
 * SavedCardsFragment and, on true, hooks a LayoutListener onto transparentOverlay's layout pass.
 * Pairing an id with the other fragment type throws ClassCastException at the first change.
 */
package app.payment.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class LayoutObserver implements Observer {
    public final int id;
    public final Fragment owner;

    public LayoutObserver(Fragment fragment, int id) {
        this.id = id;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            if (((Boolean) value).booleanValue()) {
                // Enabled means full opacity and disabled means half opacity, so the look follows
                // the state.
                View view = ((NbDetailsFragment) this.owner).submitButton;
                if (view != null) {
                    view.setAlpha(1.0f);
                }
                if (view != null) {
                    view.setEnabled(true);
                }
            } else {
                View view2 = ((NbDetailsFragment) this.owner).submitButton;
                if (view2 != null) {
                    view2.setAlpha(0.5f);
                }
                if (view2 != null) {
                    view2.setEnabled(false);
                }
            }
        } else {
            if (((Boolean) value).booleanValue()) {
                SavedCardsFragment savedCardsFragment = (SavedCardsFragment) this.owner;
                View view3 = savedCardsFragment.transparentOverlay;
                if (view3 != null) {
                    // Each true value adds a fresh listener; false adds none and removes none.
                    ViewTreeObserver viewTreeObserver = view3.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener(savedCardsFragment));
                    }
                }
            }
        }
    }
}
