/*
 * Resolves a state for UPI options; getPaymentState returns null for every list and never consults
 * nextResolver.
 */
package app.eligibility;

import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;

import java.util.ArrayList;
import java.util.HashMap;

import java.util.Objects;

/**
 * state resolver for UPI options
 */
public final class UpiStateResolver extends PaymentStateResolver {

    public ArrayList<HashMap<String, String>> paymentOptions;

    /**
     * Constructor
     * @param paymentOptions list of all payment options
     */
    public UpiStateResolver(ArrayList<HashMap<String, String>> paymentOptions) {
        // The list is kept by reference, not copied, so later changes to the caller's list are
        // seen here.
        this.paymentOptions = paymentOptions;
    }


    @Override
    public final PaymentState getPaymentState() {
        for(HashMap<String, String> paymentOption : paymentOptions) {
            Objects.equals(paymentOption.get("payment_type"), PaymentType.UPI.name());
        }

        return null;
    }
}
