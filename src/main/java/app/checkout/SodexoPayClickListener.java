/*
 * Starts a direct payment with the given Sodexo card when the device is online; otherwise closes
 * the bottom sheet, starts listening for connectivity change broadcasts and shows a no-internet
 * snackbar.
 */
package app.checkout;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import com.payu.base.models.SodexoCardOption;
import com.payu.ui.view.activities.CheckoutActivity;

import app.checkout2.CheckoutViewModel;
import app.ui.util.PayuUiUtils;
import network.ConnectivityMonitor;
import payment.PayUAnalyticsTracker;
import com.quavinor.callhi.story.anynum.ber.R;

public final class SodexoPayClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final SodexoCardOption option;

    public SodexoPayClickListener(CheckoutActivity activity, SodexoCardOption option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        boolean isNetworkConnected = PayuUiUtils.isNetworkConnected(activity.getApplicationContext());

        if (isNetworkConnected) {
            // The click is tracked with the card option before the payment call, and is sent even
            // when no view model is set.
            PayUAnalyticsTracker.trackPaymentClick(activity.getApplicationContext(), option, null);

            CheckoutViewModel checkoutViewModel = activity.viewModel;
            if (checkoutViewModel != null)
                checkoutViewModel.makeDirectPayment(option);

        } else {
            CheckoutActivity.closeBottomSheet(activity);

            Context context = activity.getApplicationContext();
            // A new receiver is created on every offline click and stored in the static
            // ConnectivityMonitor.receiver field, replacing the previous reference.
            ConnectivityMonitor.ConnectivityReceiver receiver = ConnectivityMonitor.receiver = new ConnectivityMonitor.ConnectivityReceiver();

            // It is registered on the application context, so its registration is not tied to this
            // activity's lifetime.
            if (context != null)
                context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

            String message = activity.getApplicationContext().getString(R.string.payu_no_internet_connection);
            PayuUiUtils.showSnackbar(message, R.drawable.payu_no_internet, activity);
        }
    }
}
