// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 12 hides the view-more row of a SavedCardsFragment on true; false leaves it.
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.payment.ui.SavedCardsFragment;

public final class DeleteSucceededObserver implements Observer {
    public final int kind;
    public final Object target;

    public DeleteSucceededObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 12: {
                if ((Boolean) value) {
                    View viewMore = ((SavedCardsFragment) target).viewMoreCardsContainer;
                    if (viewMore != null) viewMore.setVisibility(View.GONE);
                }
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
