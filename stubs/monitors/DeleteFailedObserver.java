// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 7 closes the delete-confirmation sheet of a SavedCardsFragment when a delete starts (true).
package monitors;

import app.ui.overlay.SheetFragment;

import androidx.lifecycle.Observer;

import app.payment.ui.SavedCardsFragment;

public final class DeleteFailedObserver implements Observer {
    public final int kind;
    public final Object target;

    public DeleteFailedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 7: {
                if ((Boolean) value) {
                    SheetFragment sheet = ((SavedCardsFragment) target).getDeleteCardDialog();
                    if (sheet != null) sheet.dismiss();
                }
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
