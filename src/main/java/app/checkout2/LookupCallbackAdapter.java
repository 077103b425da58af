/*
 * Routes lookup callbacks into a CardViewModel: errors are reported to PayUAnalyticsTracker with
 * the view model's app reference, and show or hide requests for progress set isCvvVisible.
 */
package app.checkout2;

import com.payu.base.listeners.OnLookupApiListener;
import com.payu.base.models.ErrorResponse;

import payment.PayUAnalyticsTracker;

public final class LookupCallbackAdapter implements OnLookupApiListener {
    public final CardViewModel paymentActivity;

    public LookupCallbackAdapter(CardViewModel paymentViewModel)
    {
        paymentActivity = paymentViewModel;
    }

    /**
     * Does nothing, so a finished lookup starts no follow-up step from here.
     */
    @Override
    public final void onLookupApiCalled() {
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        // getErrorMessage is read directly, so errorResponse must be non-null.
        PayUAnalyticsTracker.trackError(paymentActivity.app, errorResponse.getErrorMessage());
    }

    @Override
    public final void showProgressDialog(boolean show) {
        paymentActivity.isCvvVisible.setValue(show);
    }
}
