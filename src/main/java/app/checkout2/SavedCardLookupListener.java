/*
 * Handles lookup results for one saved card on behalf of a CheckoutViewModel, sharing its
 * requestSavedCard flag and its progress value.
 */
package app.checkout2;

import com.payu.base.listeners.OnLookupApiListener;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.SavedCardOption;

import payment.PayUAnalyticsTracker;

public final class SavedCardLookupListener implements OnLookupApiListener {
    public final SavedCardOption savedCardOption;
    public final CheckoutViewModel owner;

    public SavedCardLookupListener(CheckoutViewModel v, SavedCardOption s){
        owner = v;
        savedCardOption = s;
    }

    @Override
    public final void onLookupApiCalled() {
        // The flag is cleared before the payment starts, so it already reads false while
        // makeDirectPayment runs with the card stored at construction.
        owner.requestSavedCard = false;
        owner.makeDirectPayment(savedCardOption);
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        // The error is tracked first and the flag is cleared afterwards; no payment is attempted
        // on this path.
        PayUAnalyticsTracker.trackError(owner.appContext, errorResponse.getErrorMessage());
        owner.requestSavedCard = false;
    }

    @Override
    public final void showProgressDialog(boolean show) {
        owner.progressVisible.setValue(show);
    }
}
