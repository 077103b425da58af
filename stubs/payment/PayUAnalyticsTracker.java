// Stand-in for the payment SDK's analytics tracker (renamed package; not rebuilt). The tree names it six ways
// (payment.AnalyticsTracker, payment.PayUAnalyticsTracker, payment.AnalyticsLogger,
// app.payment.network.AnalyticsLogger, analytics./app.analytics./kb.AnalyticsTracker); this one class holds the
// members its callers use. Nothing is sent anywhere: custom-browser events go to the Bank fragment's own
// addEventAnalytics, and the UPI events are only built as text.
package payment;

import android.content.Context;

import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.custombrowser.Bank;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayUAnalyticsTracker {
    /** Debug logging of the SDK is off. */
    public static boolean isLoggingEnabled() {
        return false;
    }

    /** One UPI analytics event as JSON text. */
    public static String build(Context context, String eventKey, String merchantKey, String txnId) {
        JSONObject event = new JSONObject();
        try {
            event.put("txnid", txnId);
            event.put("merchant_key", merchantKey);
            event.put("event_key", eventKey);
            event.put("package_name", context.getPackageName());
        } catch (JSONException e) {
            return "{}";
        }
        return event.toString();
    }

    public static void log(Bank bank, String key, String value) {
        bank.addEventAnalytics(key, value);
    }

    /** Whether the page's option JSON holds the key. */
    public static boolean hasKey(String json, String key) {
        try {
            return new JSONObject(json).has(key);
        } catch (JSONException e) {
            return false;
        }
    }

    /** Error events of the payment screens are dropped. */
    public static void trackError(Context context, String errorMessage) {
    }

    /** Verify-click events of the payment screens are dropped. */
    public static void trackVerifyClick(Context context, PaymentType paymentType, boolean verified) {
    }

    /** Click events of the checkout screens (options, payment, saved cards, confirmations) are dropped. */
    public static void trackL1Click(Context context, String option, String section, boolean hasOffer) {
    }

    public static void trackL2Click(Context context, PaymentType paymentType, String action, String option, boolean hasOffer) {
    }

    public static void trackPaymentClick(Context context, PaymentOption option, String extra) {
    }

    public static void trackManageCards(Context context, String action, boolean isManageMode) {
    }

    public static void trackConfirmationDialog(Context context, String answer, String screen) {
    }

    /** Transaction-status events are dropped. */
    public static void trackTransactionStatus(Context context, String status, Object response) {
    }

    /** A new, empty event of the checkout screens (two names in the tree). */
    public static JSONObject buildBaseEvent() {
        return new JSONObject();
    }

    public static JSONObject createEvent() {
        return new JSONObject();
    }

    /** Events of the checkout screens are dropped. */
    public static void sendEvent(Context context, JSONObject event) {
    }
}
