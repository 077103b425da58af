/*
 * Offers Samsung Pay as a PayU UPI option. launch itself loads com.payu.samsungpay.SamsungWrapper
 * by reflection and calls its checkSamsungPayAvailability. The wrapper answers through handler,
 * which forwards results to nextResolver as a PayUUPICallback. It also updates PayUSingleton's
 * availablePaymentOptions list and its samsungPayHandler.
 */
package payu.gateway;

import android.content.Context;

import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.callbacks.PayUUPICallback;

import util.DebugLogger;

import app.eligibility.PaymentStateResolver;

import app.resources2.PayUSingleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Objects;

public final class SamsungPayPaymentHandler extends PaymentStateResolver {
    public Object wrapper;
    // Receives the Samsung Pay wrapper's callbacks and forwards them to the UPI callback
    public final InvocationHandler handler = new InvocationHandler() {
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) {
            // Success and failure forward args[0] as a string and always pass null as the second
            // argument.
            if (method.getName().equalsIgnoreCase("onSamsungPaySuccess")) {
                DebugLogger.log();
                if (nextResolver != null)
                    ((PayUUPICallback) nextResolver).onPaymentSuccess(args[0] + "", null);

            } else if (method.getName().equalsIgnoreCase("onSamsungPayFailure")) {
                // A failure reaches nextResolver without any log or analytics call before it.
                if (nextResolver != null)
                    ((PayUUPICallback) nextResolver).onPaymentFailure(args[0] + "", null);

            } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationSuccess")) {
                DebugLogger.log();

                if (nextResolver != null) {
                    // SAMSUNGPAY is added only when a callback exists, while a failure removes it
                    // unconditionally.
                    PayUSingleton.SINGLETON.availablePaymentOptions.add(PaymentOption.SAMSUNGPAY.getPaymentName());
                }
                // This handler is registered in the singleton on every successful initialisation,
                // whether or not a callback is set.
                PayUSingleton.SINGLETON.samsungPayHandler = SamsungPayPaymentHandler.this;
                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).isPaymentOptionAvailable(true, PaymentOption.SAMSUNGPAY);

            } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationFailure")) {
                Objects.toString(args[0]);
                Objects.toString(args[1]);
                DebugLogger.log();

                if (nextResolver != null)
                    (((PayUUPICallback) nextResolver)).isPaymentOptionAvailable(false, PaymentOption.SAMSUNGPAY);

                PayUSingleton.SINGLETON.availablePaymentOptions.remove(PaymentOption.SAMSUNGPAY.getPaymentName());
            }
            return null;
        }
    };

    @Override
    public final void launch(Context context, String payuConfig, String postData, String merchantKey) {
        // Keeps the earlier nextResolver when the singleton holds no UPI callback.
        if (PayUSingleton.SINGLETON.upiCallback != null)
            nextResolver = PayUSingleton.SINGLETON.upiCallback;

        try {
            // A missing class, constructor or method ends launch through the catch below, which
            // only logs and prints the stack trace.
            Class<?> samsungClass = SamsungPayPaymentHandler.class.getClassLoader().loadClass("com.payu.samsungpay.SamsungWrapper");
            Constructor<?> constructor = samsungClass.getDeclaredConstructor(InvocationHandler.class);
            constructor.setAccessible(true);

            // Each launch replaces wrapper with a new instance bound to the same handler.
            wrapper = constructor.newInstance(handler);
            // Unlike the GPay and PhonePe handlers, this call takes three strings first and the
            // Context last.
            Method herProviderandActivity = wrapper.getClass().getMethod("checkSamsungPayAvailability", String.class, String.class, String.class, Context.class);
            herProviderandActivity.invoke(wrapper, payuConfig, postData, merchantKey, context);

        } catch (Exception e) {
            e.getMessage();
            DebugLogger.log();
            e.printStackTrace();
        }
    }
}
