// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the checkout host activity, with the fields
// its observers and listeners read and write. No payment screen is built: nothing starts it, and it lays
// out nothing.
package com.payu.ui.view.activities;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.payu.base.models.OrderDetails;
import com.payu.base.models.PaymentOption;

import java.util.ArrayList;

import app.checkout2.CheckoutViewModel;

public class CheckoutActivity extends AppCompatActivity implements View.OnClickListener {
    public CheckoutViewModel viewModel;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public TextView toolbarNameView;
    public String toolbarTitle;
    public ProgressDialog progressDialog;
    public DialogFragment bottomSheetFragment;
    public boolean isBottomSheetOpen;
    public View paymentOptionView;
    public Button btnPay;
    public RelativeLayout rlSavedCardBottomSheet;
    public View transparentView;
    public PaymentOption bottomSheetOption;
    public View bankEmiViewForAnimation;
    public View otpHelperLayout;
    public View llOtpButtons;
    public View llOtpViews;
    /** The order-summary sheet's view. */
    public View B;
    /** The amounts shown in the order summary. */
    public Charges o;
    /** The order-summary lines. */
    public ArrayList<OrderDetails> P;

    /** Closes the open bottom sheet and clears the selection it was opened for. */
    public static void closeBottomSheet(CheckoutActivity activity) {
        if (activity.bottomSheetFragment != null) activity.bottomSheetFragment.dismiss();
        activity.isBottomSheetOpen = false;
        if (activity.viewModel != null) activity.viewModel.resetSelection();
    }

    /** A tap on the transparent view behind a sheet closes the sheet. */
    @Override
    public void onClick(View view) {
        if (view == transparentView) closeBottomSheet(this);
    }

    /** The fee and GST amounts of the order summary, as text. */
    public static class Charges {
        public String convenienceFee;
        public String gstAmount;
        public String gstPercentage;
    }
}
