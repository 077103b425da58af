// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 13 shows or hides the option list of a BankListFragment.
package dispatch;

import android.view.View;

import androidx.lifecycle.Observer;

import app.payment.ui.BankListFragment;

public final class UpiVisibilityObserver implements Observer {
    public final int kind;
    public final Object target;

    public UpiVisibilityObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 13: {
                // The Boolean is unboxed, so it must not be null.
                boolean visible = (Boolean) value;
                View list = ((BankListFragment) target).banksList;
                if (list != null) list.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
