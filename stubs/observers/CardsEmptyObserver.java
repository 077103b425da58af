// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 8 hides the saved-cards header of a SavedCardsFragment on true (the manage-cards copy) and shows it
// on false.
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.payment.ui.SavedCardsFragment;

public final class CardsEmptyObserver implements Observer {
    public final int kind;
    public final Object target;

    public CardsEmptyObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 8: {
                // The Boolean is unboxed, so it must not be null.
                View header = ((SavedCardsFragment) target).getSavedCardsHeader();
                if (header != null) header.setVisibility((Boolean) value ? View.GONE : View.VISIBLE);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
