// The payment SDK's own merged-lambda observer (renamed package; not rebuilt; not app/payment/ui/FieldObserver,
// which takes an AddCardFragment), written from its one caller: kind 9 lists the offers of a BankListFragment.
package observers;

import androidx.lifecycle.Observer;

import com.payu.base.models.PayUOfferDetails;

import java.util.ArrayList;

import app.payment.ui.BankListFragment;
import payment.ui.OfferListAdapter;

public final class FieldObserver implements Observer {
    public final int kind;
    public final Object target;

    public FieldObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 9: {
                // A non-null offer list gets a new adapter, which later queries filter; null keeps the
                // current one.
                ArrayList<PayUOfferDetails> offers = (ArrayList<PayUOfferDetails>) value;
                BankListFragment fragment = (BankListFragment) target;
                if (offers != null) {
                    fragment.quickOptionsAdapter =
                            new OfferListAdapter(fragment.requireActivity(), fragment, offers);
                    if (fragment.banksList != null) fragment.banksList.setAdapter(fragment.quickOptionsAdapter);
                }
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
