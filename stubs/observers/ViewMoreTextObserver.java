// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 8 puts the view-more/view-less label of a SavedCardsFragment.
package observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.payment.ui.SavedCardsFragment;

public final class ViewMoreTextObserver implements Observer {
    public final int kind;
    public final Object target;

    public ViewMoreTextObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 8: {
                TextView label = ((SavedCardsFragment) target).getViewMoreCardsText();
                if (label != null) label.setText((String) value);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
