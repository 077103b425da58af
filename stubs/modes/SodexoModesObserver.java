// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 5 lists the refreshed Sodexo modes in a SavedCardsFragment opened for Sodexo; others keep their list.
package modes;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

import payment.ui.SavedCardAdapter;

import androidx.lifecycle.Observer;

import app.payment.ui.SavedCardsFragment;

public final class SodexoModesObserver implements Observer {
    public final int kind;
    public final Object target;

    public SodexoModesObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 5: {
                SavedCardsFragment fragment = (SavedCardsFragment) target;
                SavedCardAdapter adapter = fragment.savedCardsAdapter;
                if (adapter != null && "Sodexo".equals(fragment.initiatedFrom)) {
                    adapter.paymentModes = (ArrayList<PaymentMode>) value;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
