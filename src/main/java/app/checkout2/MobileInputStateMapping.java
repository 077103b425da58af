/*
 * Holds a table indexed by PaymentState ordinal that gives 1 for MOBILE_CARD_NUMBER, 2 for
 * ONLY_CARD_NUMBER and 0 for every other state.
 */
package app.checkout2;

import com.payu.base.models.PaymentState;

public final class MobileInputStateMapping {

    public static final int[] $SwitchMap$com$payu$base$models$PaymentState = new int[PaymentState.values().length];

    static {
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.MOBILE_CARD_NUMBER.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.ONLY_CARD_NUMBER.ordinal()] = 2;
    }
}
