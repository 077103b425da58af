/*
 * Brings the GPay (TEZ) option into the PayU UPI flow through reflection. launch first adopts the
 * singleton's UPI callback as nextResolver. It then has initWrapper build a
 * com.payu.gpay.GPayWrapper with handler as its listener, and calls checkForPaymentAvailability on
 * it. The wrapper reports back through handler, which forwards each event to nextResolver as a
 * PayUUPICallback. The handler also logs success and failure analytics while the held activity is
 * alive, and adds or removes TEZ in the shared availablePaymentOptions list.
 */
package payu.gateway;

import android.app.Activity;
import android.content.Context;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import util.DebugLogger;
import net.ralmero.payu.PayUHelper;

import app.eligibility.PaymentStateResolver;

import app.resources2.PayUSingleton;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Objects;

public final class GPayPaymentHandler extends PaymentStateResolver {
    public PayUAnalytics analytics;
    /**
     * Because the reference is weak, the handler never keeps the activity alive; analytics are
     * logged only while the activity still exists and is neither finishing nor destroyed.
     */
    public WeakReference<Activity> activityRef;
    public UpiConfig upiConfig;
    /**
     * Holds the GPayWrapper instance built by initWrapper; launch calls it only through
     * reflection.
     */
    public Object wrapper;
    public PayUHelper helper;
    // Receives the GPay wrapper's callbacks and forwards them to the UPI callback
    public final InvocationHandler handler = new InvocationHandler() {
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) {
            // Events are matched by method name, ignoring case; unknown names are ignored and null
            // is returned.
            if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                // The merchant key and txnId are read with helper.getQueryParam from upiConfig's
                // post data.
                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                    analytics.log(helper.buildPaymentJson(activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "success_transaction_upi_sdk_gpay", helper.getQueryParam(upiConfig.getPayuPostData(), "key"), helper.getQueryParam(upiConfig.getPayuPostData(), "txnId")));

                // String concatenation converts args[0] and args[1], so a null argument arrives as
                // the text "null"; with no nextResolver the event is dropped after logging.
                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).onPaymentSuccess(args[0] + "", args[1] + "");

            } else if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                    analytics.log(helper.buildPaymentJson(activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction_upi_sdk_gpay", helper.getQueryParam(upiConfig.getPayuPostData(), "key"), helper.getQueryParam(upiConfig.getPayuPostData(), "txnId")));

                DebugLogger.log();
                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).onPaymentFailure(args[0] + "", args[1] + "");

            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationSuccess")) {
                DebugLogger.log();
                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).isPaymentOptionAvailable(true, PaymentOption.TEZ);

                // TEZ is recorded in the shared list even when no callback was set.
                PayUSingleton.SINGLETON.availablePaymentOptions.add(PaymentOption.TEZ.getPaymentName());

            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationFailure")) {
                Objects.toString(nextResolver);
                DebugLogger.log();
                Objects.toString(args[0]);
                DebugLogger.log();

                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).isPaymentOptionAvailable(false, PaymentOption.TEZ);

                PayUSingleton.SINGLETON.availablePaymentOptions.remove(PaymentOption.TEZ.getPaymentName());

            } else if (method.getName().equalsIgnoreCase("onGpayErrorReceived")) {
                Objects.toString(nextResolver);
                DebugLogger.log();
                Objects.toString(args[0]);
                DebugLogger.log();

                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).onUpiErrorReceived((Integer) args[0], args[1] + "");

            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).onBackApprove();

            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).onBackDismiss();

            } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).onPaymentTerminate();

            }
            return null;
        }
    };

    @Override
    public final void launch(Context context, String payuConfig, String postData, String merchantKey) {
        // When the singleton has no callback, any earlier nextResolver is kept, and it may be
        // null.
        if (PayUSingleton.SINGLETON.upiCallback != null)
            nextResolver = PayUSingleton.SINGLETON.upiCallback;

        try {
            // A new wrapper is built on every launch. If the class cannot be loaded, wrapper keeps
            // its earlier value; when that value is null, the getClass() call below throws
            // NullPointerException into this catch.
            initWrapper();
            DebugLogger.log();
            // The lookup needs a public method with exactly the parameter types Context, String,
            // String, String; a mismatch throws NoSuchMethodException, which is also caught below.
            Method checkForPaymentAvailability = wrapper.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class);
            checkForPaymentAvailability.invoke(wrapper, context, payuConfig, postData, merchantKey);

        } catch (Exception e) {
            e.getMessage();
            DebugLogger.log();
            e.printStackTrace();
        }
    }

    public final void initWrapper() {
        try {
            Class<?> gPayClass = GPayPaymentHandler.class.getClassLoader().loadClass("com.payu.gpay.GPayWrapper");
            Constructor<?> constructor = gPayClass.getDeclaredConstructor(InvocationHandler.class);
            // Allows the InvocationHandler constructor to be called even if it is not public.
            constructor.setAccessible(true);
            // Passing handler here is what routes the wrapper's events into the forwarding code
            // above.
            wrapper = constructor.newInstance(handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
