// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 12 puts the search text of a BankListFragment's SearchView (its clear button sets "").
package dispatch;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import app.payment.ui.BankListFragment;

public final class LoadingStateObserver implements Observer {
    public final int kind;
    public final Object target;

    public LoadingStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 12: {
                SearchView searchView = ((BankListFragment) target).searchView;
                if (searchView != null) searchView.setQuery((String) value, false);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
