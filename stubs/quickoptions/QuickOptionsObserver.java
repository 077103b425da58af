// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 3 lists the quick (saved) options of a PaymentOptionsFragment; no state hides their row.
package quickoptions;

import android.view.View;

import androidx.lifecycle.Observer;

import app.payment.model.QuickOptionsState;
import app.payment.ui.PaymentOptionsFragment;
import payment.ui.QuickOptionAdapter;

public final class QuickOptionsObserver implements Observer {
    public final int kind;
    public final Object target;

    public QuickOptionsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                QuickOptionsState state = (QuickOptionsState) value;
                PaymentOptionsFragment fragment = (PaymentOptionsFragment) target;
                View row = fragment.quickOptionsLayout;
                if (state == null || state.modes == null) {
                    if (row != null) row.setVisibility(View.GONE);
                    break;
                }
                if (row != null) row.setVisibility(View.VISIBLE);
                if (fragment.quickOptionsList != null) {
                    fragment.quickOptionsList.setAdapter(
                            new QuickOptionAdapter(fragment.getContext(), fragment.viewModel, state.modes));
                }
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
