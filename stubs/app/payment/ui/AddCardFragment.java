// Stand-in for the payment SDK's add-card screen (card, EMI card and Sodexo card entry). No payment screen is
// built: this holds the view fields and state its observers and watchers read and write, nothing more.
package app.payment.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.payu.base.models.PaymentOption;

import java.util.ArrayList;

import app.checkout2.CardViewModel;
import app.ui.overlay.SheetFragment;
import payment.ui.EmiTenuresAdapter;

public class AddCardFragment extends Fragment implements FieldChangeCallback, SheetFragment.SheetListener {
    public CardViewModel viewModel;
    public Double amount;
    public ArrayList<PaymentOption> emiOptions;
    public boolean isInitialized;
    public long focusDelayMillis;
    public Boolean pendingNetworkCheck;

    public EditText cardNumberEdit, expiryEdit, cvvEdit, bajajCardNumberEdit;
    public TextView cardNumberLabel, offerText, expiryErrorText, cvvErrorText, addNewCardTitle;
    public TextView mobileNumberLabel, mobileNumberError, selectInstallmentLabel, selectEmiLabel;
    public TextView emiInterestLabel, consentText, siSummaryTitle;
    public View cardNumberLayout, expiryLayout, cvvLayout, cvvExpiryLayout, nameOnCardLayout;
    public View mobileNumberLayout, emiInstallmentLayout, emiTenuresLayout, emiFooterLayout;
    public View siSummaryLayout, saveCardSwitch, transparentOverlay;
    public ImageView issuerImage, emiIcon, tooltipAnchor;
    public ProgressBar mobileProgress;
    public LinearLayout addCardLayout;
    public NestedScrollView addCardScroll, activityScroll;
    public SheetFragment dialogHandler;
    public EmiTenuresAdapter tenureAdapter;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /** Moves the focus to the field. */
    public void focusView(View view) {
        view.requestFocus();
    }

    /** A card field's text changed (the field's id and its text). */
    public void onInputChanged(Integer fieldId, String text) {
    }

    @Override
    public void onViewReady(View view, SheetFragment fragment) {
    }

    @Override
    public void onSheetCancelled() {
    }
}
