// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its callers:
// kind 4 takes the title state of a BankListFragment, -1 while searching (the all-banks title hides) and
// -2 after it (the title shows again).
package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.payment.ui.BankListFragment;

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
                View title = ((BankListFragment) target).allBanksTitle;
                if (title != null) title.setVisibility((Integer) value == -1 ? View.GONE : View.VISIBLE);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
