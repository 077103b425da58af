/*
 * Routes LiveData changes to one of four fragments by id: 0 focuses AddCardFragment's CVV field, 1
 * toggles WalletFragment's verifiedText, 2 feeds a saved-card list to SavedCardsFragment's
 * adapter, and any other id adds a search icon to BankListFragment's search text. The owner must
 * match the fragment type its id casts to.
 */
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import payment.ui.SavedCardAdapter;
import com.quavinor.callhi.story.anynum.ber.R;

// Observer shared by several fragments; the id selects which fragment and value it handles
public final class ObserverDispatcher implements Observer {
    public final int id;
    public final Fragment owner;

    public ObserverDispatcher(Fragment fragment, int id) {
        this.id = id;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            // Only true moves focus; cvvEdit is used without a null check.
            if (((Boolean) value).booleanValue()) {
                ((AddCardFragment) this.owner).cvvEdit.requestFocus();
            }
        } else if (i == 1) {
            if (((Boolean) value).booleanValue()) {
                View view = ((WalletFragment) this.owner).verifiedText;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                View view2 = ((WalletFragment) this.owner).verifiedText;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }
        } else if (i == 2) {
            ArrayList arrayList = (ArrayList) value;
            SavedCardsFragment savedCardsFragment = (SavedCardsFragment) this.owner;
            // The list is applied only while the fragment has a shared view model and a context;
            // otherwise the change is dropped and the adapter keeps its old list.
            if (savedCardsFragment.sharedViewModel != null && savedCardsFragment.getContext() != null) {
                SavedCardAdapter savedCardAdapter = ((SavedCardsFragment) this.owner).savedCardsAdapter;
                if (savedCardAdapter != null) {
                    // The list is assigned before notifyDataSetChanged() is called on the adapter.
                    savedCardAdapter.paymentModes = arrayList;
                }
                if (savedCardAdapter != null) {
                    savedCardAdapter.notifyDataSetChanged();
                }
            }
        } else if (((Boolean) value).booleanValue()) {
            TextView textView = ((BankListFragment) this.owner).searchText;
            if (textView != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payu_search_hint, 0, 0, 0);
                // getDimension returns pixels as a float and the cast truncates, so 21.5 becomes
                // 21; getActivity() must be non-null here.
                textView.setCompoundDrawablePadding((int) ((BankListFragment) this.owner).getActivity().getResources().getDimension(R.dimen.payu_dimen_8dp));
            }
        }
    }
}
