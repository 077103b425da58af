// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 2 puts the saved-cards title (saved card / saved option) of a SavedCardsFragment.
package messages;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.payment.ui.SavedCardsFragment;

public final class DeleteMessageObserver implements Observer {
    public final int kind;
    public final Object target;

    public DeleteMessageObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                TextView title = ((SavedCardsFragment) target).getSavedCardTitle();
                if (title != null) title.setText((String) value);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
