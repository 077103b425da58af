// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 2 shows the Manage link of a SavedCardsFragment on true (cards) and hides it on false (Sodexo).
package actions;

import android.view.View;

import androidx.lifecycle.Observer;

import app.payment.ui.SavedCardsFragment;

public final class CtaObserver implements Observer {
    public final int kind;
    public final Object target;

    public CtaObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                // The Boolean is unboxed, so it must not be null.
                View manage = ((SavedCardsFragment) target).getManageCardsText();
                if (manage != null) manage.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
