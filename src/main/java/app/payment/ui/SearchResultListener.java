/*
 * Observer that BankListFragment binds with a mode number. Mode 0 passes a search query to the
 * filter of whichever adapter is present, preferring banksAdapter over quickOptionsAdapter. Any
 * other mode receives a list of payment options and replaces the bank adapter with one built from
 * it.
 */
package app.payment.ui;

import com.payu.base.models.PaymentOption;

import java.util.ArrayList;

import androidx.lifecycle.Observer;
import payment.ui.OfferListAdapter;
import payment.ui.PaymentOptionAdapter;

/**
 * Handles bank search filtering and list updates in BankListFragment.
 */
public final class SearchResultListener implements Observer {

    public final BankListFragment target;
    public final int mode;

    public SearchResultListener(BankListFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                String query = (String) value;
                if (target.banksAdapter != null) {
                    target.banksAdapter.getFilter().filter(query);
                } else if (target.quickOptionsAdapter != null) {
                    target.quickOptionsAdapter.getFilter().filter(query);
                }
                break;
            }
            default: {
                // Unchecked cast; the value must be an ArrayList of PaymentOption.
                ArrayList<PaymentOption> list = (ArrayList<PaymentOption>) value;
                if (list != null) {
                    // The new adapter replaces the old one, so later queries filter the new list;
                    // a null list keeps the current adapter.
                    target.banksAdapter = new PaymentOptionAdapter(target.getActivity(), target, target.paymentType, list, target.paymentState);
                    if (target.banksList != null) target.banksList.setAdapter(target.banksAdapter);
                }
                break;
            }
        }
    }

}
