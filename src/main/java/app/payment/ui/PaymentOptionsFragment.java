/*
 * Fragment that inflates the checkout payment options screen, sets up a horizontal quick options
 * list and a vertical other options list, and binds observers to a CheckoutViewModel. The view
 * model comes from the activity's ViewModelProvider, so it is shared with the activity's other
 * fragments. The observers it feeds update this fragment's public view fields. Tapping View All
 * opens SavedCardsFragment through the view model with the current quick option modes. The view
 * model and views are assigned in onCreateView, which must therefore run before onClick.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

import app.checkout.PaymentOptionObserver;
import app.checkout2.CheckoutViewModel;
import app.internal.CallbackAdapter;
import app.payment.model.QuickOptionsState;
import payment.PayUAnalyticsTracker;
import quickoptions.QuickOptionsObserver;
import paymentfailure.PaymentFailureObserver;
import com.quavinor.callhi.story.anynum.ber.R;

public final class PaymentOptionsFragment extends Fragment implements View.OnClickListener {

    public LinearLayout otherOptionsLayout;
    public RecyclerView quickOptionsList;
    public RecyclerView otherOptionsList;
    public TextView siSummaryTitle;
    public TextView viewAllText;
    public CheckoutViewModel viewModel;
    public RelativeLayout unlockSavedLayout, checkoutOptionsLayout;
    public LinearLayout quickOptionsLayout;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_payment_options, container, false);

        NestedScrollView checkoutOptionsLayout = view.findViewById(R.id.svCheckoutOptions);

        // Each lookup returns null when the inflated layout lacks that id, which is why each later
        // use is null-checked.
        quickOptionsLayout = view.findViewById(R.id.ll_quick_options);
        otherOptionsLayout = view.findViewById(R.id.ll_other_options);
        unlockSavedLayout = view.findViewById(R.id.rlUnlockSavedOptions);

        quickOptionsList = view.findViewById(R.id.rv_quick_options);
        if (quickOptionsList != null) {
            quickOptionsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }

        otherOptionsList = view.findViewById(R.id.rv_other_options);
        if (otherOptionsList != null) {
            otherOptionsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }

        this.checkoutOptionsLayout = view.findViewById(R.id.rlCheckoutOptions);

        viewAllText = view.findViewById(R.id.tvViewAll);
        if (viewAllText != null) {
            viewAllText.setOnClickListener(this);
        }

        // The checkout options container starts hidden; this fragment does not make it visible
        // again.
        if (this.checkoutOptionsLayout != null) {
            this.checkoutOptionsLayout.setVisibility(View.GONE);
        }

        siSummaryTitle =  view.findViewById(R.id.tv_si_summary_title);

        FragmentActivity activity = getActivity();
        if(activity != null) {
            // Scoping the view model to the activity rather than to this fragment gives the
            // activity's fragments one shared CheckoutViewModel instance.
            CheckoutViewModel tempViewModel = new ViewModelProvider(activity).get(CheckoutViewModel.class);
            if (tempViewModel != null) {
                viewModel = tempViewModel;
                if(viewModel.quickOptions != null) {
                    // Observers are tied to getViewLifecycleOwner, so they stop receiving values
                    // when this fragment's view is destroyed. They are added again on the next
                    // onCreateView without piling up. The number passed to each observer selects
                    // its mode.
                    viewModel.quickOptions.observe(getViewLifecycleOwner(), new QuickOptionsObserver(3, this));
                }

                if(viewModel != null && viewModel.moreOptionsEvent != null) {
                    viewModel.moreOptionsEvent.observe(getViewLifecycleOwner(), new PaymentOptionObserver(1, this));
                }

                if(viewModel != null && viewModel.summaryText != null) {
                    viewModel.summaryText.observe(getViewLifecycleOwner(), new CallbackAdapter(10, this));
                }

                if(viewModel != null && viewModel.paymentFailureEvent != null) {
                    viewModel.paymentFailureEvent.observe(getViewLifecycleOwner(), new PaymentFailureObserver(8, this));
                }
            } else {
                // A missing activity or a null view model aborts view creation with a checked
                // Exception thrown unchecked through sneakyThrow. The throw keyword is there for
                // Java's flow rules, since sneakyThrow never returns normally.
                throw sneakyThrow(new Exception("Invalid Activity"));
            }
        } else {
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
        return view;
    }

    @Override public void onClick(View view) {
        if(view != null && view.getId() == R.id.tvViewAll) {
            // Analytics are recorded only while the activity exists and is neither destroyed nor
            // finishing; the navigation below runs either way.
            if(getActivity() != null && !requireActivity().isDestroyed() && !requireActivity().isFinishing()){
                PayUAnalyticsTracker.trackL1Click(requireActivity().getApplicationContext(), "View All", "Quick Options", false);
            }
            // The modes come from the QuickOptionsState currently held by quickOptions. With no
            // view model, no LiveData or no value, the list passed on is null.
            ArrayList<PaymentMode> paymentModes = (viewModel != null && viewModel.quickOptions != null)?
                    (viewModel.quickOptions.getValue() != null)? ((QuickOptionsState) viewModel.quickOptions.getValue()).modes : null : null;
            Fragment fragment = new SavedCardsFragment();
            Bundle args = new Bundle();
            // These arguments ask SavedCardsFragment to hide its add card option and record that
            // it was opened from View All.
            args.putParcelableArrayList("PayUSavedCards", paymentModes);
            args.putBoolean("should_hide_add_card", true);
            args.putString("initiated_from", "viewAll");
            fragment.setArguments(args);
            // Without a view model nothing is shown, so the tap only records analytics.
            if(viewModel != null)
                viewModel.showFragment(fragment, null);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the original Throwable propagates as is and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }

}
