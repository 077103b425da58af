/*
 * Holds two lookup tables, indexed by a constant's ordinal, that turn a PaymentType into a small
 * case number. Both cover the same eight types but number them in different orders, so each table
 * matches a switch laid out in its own order.
 */
package app.eligibility;

import com.payu.base.models.PaymentType;

public final class PaymentTypeSwitchMap {

    /**
     * Sized to all PaymentType constants; any type not assigned below keeps Java's default 0,
     * which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;

    static {
        PaymentType netBanking = PaymentType.NB;
        $SwitchMap$com$payu$base$models$PaymentType[netBanking.ordinal()] = 1;
        PaymentType upiIntent = PaymentType.UPI_INTENT;
        $SwitchMap$com$payu$base$models$PaymentType[upiIntent.ordinal()] = 2;
        PaymentType neftRtgs = PaymentType.NEFTRTGS;
        $SwitchMap$com$payu$base$models$PaymentType[neftRtgs.ordinal()] = 3;
        PaymentType wallet = PaymentType.WALLET;
        $SwitchMap$com$payu$base$models$PaymentType[wallet.ordinal()] = 4;
        PaymentType card = PaymentType.CARD;
        $SwitchMap$com$payu$base$models$PaymentType[card.ordinal()] = 5;
        PaymentType upi = PaymentType.UPI;
        $SwitchMap$com$payu$base$models$PaymentType[upi.ordinal()] = 6;
        PaymentType emi = PaymentType.EMI;
        $SwitchMap$com$payu$base$models$PaymentType[emi.ordinal()] = 7;
        PaymentType sodexo = PaymentType.SODEXO;
        $SwitchMap$com$payu$base$models$PaymentType[sodexo.ordinal()] = 8;

        // Second order: CARD maps to 5 in the first table but to 2 here, while NB is 1 and SODEXO
        // is 8 in both.
        $SwitchMap$com$payu$base$models$PaymentType$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$[netBanking.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$[card.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PaymentType$[upi.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$PaymentType$[upiIntent.ordinal()] = 4;
        $SwitchMap$com$payu$base$models$PaymentType$[wallet.ordinal()] = 5;
        $SwitchMap$com$payu$base$models$PaymentType$[emi.ordinal()] = 6;
        $SwitchMap$com$payu$base$models$PaymentType$[neftRtgs.ordinal()] = 7;
        $SwitchMap$com$payu$base$models$PaymentType$[sodexo.ordinal()] = 8;
    }
}
