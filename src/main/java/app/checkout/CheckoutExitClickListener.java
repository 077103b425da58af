/*
 * Handles a click the same way as the close listener: it passes the stored activity to
 * CheckoutActivity.closeBottomSheet and ignores the clicked view.
 */
package app.checkout;

import android.view.View;

import com.payu.ui.view.activities.CheckoutActivity;

public final class CheckoutExitClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public CheckoutExitClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CheckoutActivity.closeBottomSheet(this.activity);
    }
}
