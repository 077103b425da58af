// Stand-in for the payment SDK's analytics tracker (one class behind the names payment.AnalyticsTracker,
// payment.PayUAnalyticsTracker, payment.AnalyticsLogger, app.payment.network.AnalyticsLogger and the
// analytics./app.analytics./kb.AnalyticsTracker the tree uses). Nothing is sent: events are only logged.
package payment;

import android.content.Context;
import android.util.Log;

import com.payu.base.models.PaymentType;

public final class PayUAnalyticsTracker {
    private static final String TAG = "PayUAnalytics";

    private PayUAnalyticsTracker() {
    }

    public static void trackError(Context context, String errorMessage) {
        Log.d(TAG, "error: " + errorMessage);
    }

    public static void trackVerifyClick(Context context, PaymentType paymentType, boolean verified) {
        Log.d(TAG, "verify " + paymentType + ": " + verified);
    }
}
