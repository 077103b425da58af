/*
 * Base for chained state resolvers: the defaults return no state and launch nothing, and
 * nextResolver is an Object that subclasses cast back to PaymentStateResolver.
 */
package app.eligibility;

import android.content.Context;

import com.payu.base.models.PaymentState;

public abstract class PaymentStateResolver {

    public Object nextResolver;

    public PaymentState getPaymentState() { return null; }

    public void launch(Context base, String paymentType,
                                String paymentOptionCode, String cardToken) {}
}
