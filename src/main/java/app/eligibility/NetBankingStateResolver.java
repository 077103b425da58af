/*
 * Picks the next payment state from the option list, handling net banking itself and otherwise
 * deferring to the chained resolver.
 */
package app.eligibility;

import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;

import java.util.ArrayList;
import java.util.HashMap;

import config.BuildFlags;
import java.util.Objects;

/**
 * state resolver for net banking options
 */
public final class NetBankingStateResolver extends PaymentStateResolver {

    public ArrayList<HashMap<String, String>> paymentOptions;

    /**
     * Constructor
     * @param paymentOptions list of all payment options
     */
    public NetBankingStateResolver(ArrayList<HashMap<String, String>> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    @Override
    public final PaymentState getPaymentState() {
        // flag records whether any option has payment_type "NB". nextState becomes NBFORM if such
        // an option's enforce_ibiboCode ends with "ENCC" while BuildFlags.nbFormEnabled is true.
        // For example, one NB option with code "XENCC" yields NBFORM, NB options without that
        // suffix yield null, and with no NB option the result comes from nextResolver.
        boolean flag = false;
        PaymentState nextState = null;

        for(HashMap<String, String> paymentOption : paymentOptions) {
            if(Objects.equals(paymentOption.get("payment_type"), PaymentType.NB.name())) {
                flag = true;
                if(paymentOption.get("enforce_ibiboCode") != null && paymentOption.get("enforce_ibiboCode").endsWith(
                        "ENCC") && BuildFlags.nbFormEnabled) {
                    nextState = PaymentState.NBFORM;
                }
            }
        }

        // without any net banking option the next resolver decides
        return flag ? nextState != null ? nextState : null : ((PaymentStateResolver) nextResolver).getPaymentState();
    }
}
