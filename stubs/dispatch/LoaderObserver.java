// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 7 puts the list title of a BankListFragment into its all-banks title view.
package dispatch;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.payment.ui.BankListFragment;

public final class LoaderObserver implements Observer {
    public final int kind;
    public final Object target;

    public LoaderObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 7: {
                TextView title = ((BankListFragment) target).allBanksTitle;
                if (title != null) title.setText((String) value);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
