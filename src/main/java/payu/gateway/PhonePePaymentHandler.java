/*
 * Brings the PhonePe option into the PayU UPI flow by reflection. launch adopts the singleton's
 * UPI callback as nextResolver, builds a com.payu.phonepe.PhonePeWrapper through initWrapper with
 * handler as its listener, then calls its checkForPaymentAvailability. Events coming back through
 * handler are forwarded to nextResolver as a PayUUPICallback. Success and failure are also logged
 * to analytics while the held activity is alive, and initialisation results add or remove PHONEPE
 * in PayUSingleton's availablePaymentOptions.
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

public final class PhonePePaymentHandler extends PaymentStateResolver {
    public PayUAnalytics analytics;
    /**
     * The handler checks for a cleared, finishing or destroyed activity before using this
     * reference for analytics.
     */
    public WeakReference<Activity> activityRef;
    public UpiConfig upiConfig;
    public Object wrapper;
    public PayUHelper helper;
    // Receives the PhonePe wrapper's callbacks and forwards them to the UPI callback
    public final InvocationHandler handler = new InvocationHandler() {
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) {
            // Names take the onPaymentOption... forms and are compared ignoring case; any
            // unmatched name falls through to the final return null.
            if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                // The empty branch is the skip path: analytics are logged only in the else, when
                // the activity is usable.
                if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed()) {
                } else {
                    // The key and txnId are pulled from upiConfig's post data with
                    // helper.getQueryParam.
                    analytics.log(helper.buildPaymentJson(activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "success_transaction_upi_sdk_phonepe", helper.getQueryParam(upiConfig.getPayuPostData(), "key"), helper.getQueryParam(upiConfig.getPayuPostData(), "txnId")));
                }

                // Each early return yields the same null as the end of the method and only skips
                // the remaining checks.
                if (nextResolver != null) {
                    ((PayUUPICallback) nextResolver).onPaymentSuccess(args[0] + "", args[1] + "");
                    return null;
                }

            } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed()) {
                } else {
                    analytics.log(helper.buildPaymentJson(activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction_upi_sdk_phonepe", helper.getQueryParam(upiConfig.getPayuPostData(), "key"), helper.getQueryParam(upiConfig.getPayuPostData(), "txnId")));
                }

                DebugLogger.log();
                if (nextResolver != null) {
                    ((PayUUPICallback) nextResolver).onPaymentFailure(args[0] + "", args[1] + "");
                    return null;
                }

            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                DebugLogger.log();
                if (nextResolver != null) {
                    ((PayUUPICallback) nextResolver).isPaymentOptionAvailable(true, PaymentOption.PHONEPE);
                }

                // PHONEPE is added regardless of nextResolver, so the shared list reflects
                // availability even without a listener.
                PayUSingleton.SINGLETON.availablePaymentOptions.add(PaymentOption.PHONEPE.getPaymentName());
                return null;

            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                Objects.toString(nextResolver);
                DebugLogger.log();
                Objects.toString(args[0]);
                DebugLogger.log();

                if (nextResolver != null) {
                    ((PayUUPICallback) nextResolver).isPaymentOptionAvailable(false, PaymentOption.PHONEPE);
                }

                PayUSingleton.SINGLETON.availablePaymentOptions.remove(PaymentOption.PHONEPE.getPaymentName());
                return null;

            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                if (nextResolver != null) {
                    ((PayUUPICallback) nextResolver).onBackApprove();
                    return null;
                }

            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                if (nextResolver != null) {
                    ((PayUUPICallback) nextResolver).onBackDismiss();
                    return null;
                }

            } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                if (nextResolver != null) {
                    ((PayUUPICallback) nextResolver).onPaymentTerminate();
                    return null;
                }

            }
            return null;
        }
    };

    @Override
    public final void launch(Context context, String payuConfig, String postData, String merchantKey) {
        // If the singleton has no UPI callback, the previous nextResolver stays, possibly null,
        // and events are then dropped.
        if (PayUSingleton.SINGLETON.upiCallback != null)
            nextResolver = PayUSingleton.SINGLETON.upiCallback;

        try {
            // A failed class load leaves wrapper as it was; if it is null, wrapper.getClass()
            // throws NullPointerException into the catch below.
            initWrapper();
            DebugLogger.log();
            // The lookup needs a public method with exactly these parameter types, in this order.
            Method checkForPaymentAvailability = wrapper.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class);
            checkForPaymentAvailability.invoke(wrapper, context, payuConfig, postData, merchantKey);

        } catch (Exception e) {
            // Method.invoke wraps exceptions thrown inside the wrapper in
            // InvocationTargetException, so the cause holds the wrapper's own error;
            // Objects.toString tolerates a null cause.
            Objects.toString(e.getCause());
            DebugLogger.log();
            e.printStackTrace();
        }
    }

    public final void initWrapper() {
        try {
            // The class is loaded by name on each call, so every launch gets a new wrapper bound
            // to the same handler.
            Class<?> phonePeClass = PhonePePaymentHandler.class.getClassLoader().loadClass("com.payu.phonepe.PhonePeWrapper");
            Constructor<?> constructor = phonePeClass.getDeclaredConstructor(InvocationHandler.class);
            // Allows the InvocationHandler constructor to be called even if it is not public.
            constructor.setAccessible(true);
            wrapper = constructor.newInstance(handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
