/*
 * Handles the "No" answer of the checkout confirmation dialog: it records the choice for the
 * "Checkout L1" screen and sets the view model's payment-started flag to true.
 */
package app.checkout;

import android.view.View;

import com.payu.ui.view.activities.CheckoutActivity;

import app.checkout2.CheckoutViewModel;
import payment.PayUAnalyticsTracker;

public final class DeclineClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public DeclineClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayUAnalyticsTracker.trackConfirmationDialog(activity.getApplicationContext(), "No", "Checkout L1");

        CheckoutViewModel checkoutViewModel = activity.viewModel;
        // Without a view model only the analytics event is sent.
        if (checkoutViewModel != null)
            checkoutViewModel.isPaymentStarted().setValue(Boolean.TRUE);
    }
}
