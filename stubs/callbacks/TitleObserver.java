// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 4 puts the add-new-card label of a SavedCardsFragment.
package callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.payment.ui.SavedCardsFragment;

public final class TitleObserver implements Observer {
    public final int kind;
    public final Object target;

    public TitleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                TextView label = ((SavedCardsFragment) target).getAccessSavedOptionText();
                if (label != null) label.setText((String) value);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
