/*
 * Closes the checkout bottom sheet on any click by calling the static
 * CheckoutActivity.closeBottomSheet with the stored activity; the clicked view is ignored.
 */
package app.checkout;

import android.view.View;

import com.payu.ui.view.activities.CheckoutActivity;

public final class CheckoutCloseClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public CheckoutCloseClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CheckoutActivity.closeBottomSheet(this.activity);
    }
}
