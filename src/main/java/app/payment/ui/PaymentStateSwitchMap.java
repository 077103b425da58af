/*
 * Lookup table indexed by PaymentState ordinal: FULL_CARD_DETAILS maps to 1, and every other state
 * stays at the default 0.
 */
package app.payment.ui;

import com.payu.base.models.PaymentState;

public final class PaymentStateSwitchMap {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState = new int[PaymentState.values().length];

    static {
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.FULL_CARD_DETAILS.ordinal()] = 1;
    }
}
