/*
 * Handles the "Yes" answer of the checkout confirmation dialog: it records the answer for the
 * "Checkout L1" screen, then asks the view model to cancel the payment.
 */
package app.checkout;

import android.view.View;

import com.payu.ui.view.activities.CheckoutActivity;

import app.checkout2.CheckoutViewModel;
import payment.PayUAnalyticsTracker;

public final class ConfirmClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public ConfirmClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs first and happens even when no view model is set.
        PayUAnalyticsTracker.trackConfirmationDialog(activity.getApplicationContext(), "Yes", "Checkout L1");

        CheckoutViewModel checkoutViewModel = activity.viewModel;
        if (checkoutViewModel != null)
            checkoutViewModel.cancelPayment();
    }
}
