/*
 * Builds three lookup tables, each sized to the PaymentType enum and indexed by a constant's
 * ordinal, that turn payment types into small case numbers for branching. The first maps CARD to
 * 1. The second maps WALLET to 1, UPI to 2 and EMI to 3. The third maps UPI_INTENT to 1 and EMI to
 * 2. Any other type reads as 0.
 */
package app.payment;

import com.payu.base.models.PaymentType;

public final class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$;

    static {
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.CARD.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$[PaymentType.WALLET.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$[PaymentType.UPI.ordinal()] = 2;
        PaymentType type = PaymentType.EMI;
        $SwitchMap$com$payu$base$models$PaymentType$[type.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$PaymentType$$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$$[PaymentType.UPI_INTENT.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$$[type.ordinal()] = 2;
    }
}
