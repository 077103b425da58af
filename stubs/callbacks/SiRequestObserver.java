// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 3 shows the merchant's custom note in the summary row of a BankListFragment; null or "" hides the row.
package callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.payment.ui.BankListFragment;

public final class SiRequestObserver implements Observer {
    public final int kind;
    public final Object target;

    public SiRequestObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                String note = (String) value;
                BankListFragment fragment = (BankListFragment) target;
                View layout = fragment.getSiSummaryLayout();
                boolean hasNote = note != null && !note.isEmpty();
                if (layout != null) layout.setVisibility(hasNote ? View.VISIBLE : View.GONE);
                TextView title = fragment.getSiSummaryTitle();
                if (title != null) title.setText(note);
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
