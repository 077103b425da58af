// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 10 hides the card list of a SavedCardsFragment once no card is left; false leaves it.
package state;

import android.view.View;

import androidx.lifecycle.Observer;

import app.payment.ui.SavedCardsFragment;

public final class NoCardsLeftObserver implements Observer {
    public final int kind;
    public final Object target;

    public NoCardsLeftObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 10: {
                if ((Boolean) value) {
                    View list = ((SavedCardsFragment) target).getSavedCardsList();
                    if (list != null) list.setVisibility(View.GONE);
                }
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
