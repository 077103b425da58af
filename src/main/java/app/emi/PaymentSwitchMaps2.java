/*
 * Holds a second, independent set of tables that turn PaymentType and EmiType ordinals into case
 * numbers, filled once in the static initializer on first use. Each array is sized to its enum's
 * values() length, constants that are not entered keep 0, and the numbers differ from those in
 * PaymentSwitchMaps for the same constants.
 */
package app.emi;

import com.payu.base.models.EmiType;
import com.payu.base.models.PaymentType;

public final class PaymentSwitchMaps2 {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$EmiType;
    public static final int[] $SwitchMap$com$payu$base$models$EmiType$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;
    public static final int[] $SwitchMap$com$payu$base$models$EmiType$$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$;

    static {
        // The seven listed payment types get 1 to 7, starting with L1_OPTION; in the
        // PaymentSwitchMaps tables the same constants carry other numbers.
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.L1_OPTION.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.CARD.ordinal()] = 2;
        PaymentType upi = PaymentType.UPI;
        $SwitchMap$com$payu$base$models$PaymentType[upi.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.NB.ordinal()] = 4;
        PaymentType wallet = PaymentType.WALLET;
        $SwitchMap$com$payu$base$models$PaymentType[wallet.ordinal()] = 5;
        PaymentType emi = PaymentType.EMI;
        $SwitchMap$com$payu$base$models$PaymentType[emi.ordinal()] = 6;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.NEFTRTGS.ordinal()] = 7;
        $SwitchMap$com$payu$base$models$EmiType = new int[EmiType.values().length];
        EmiType creditCard = EmiType.CC;
        $SwitchMap$com$payu$base$models$EmiType[creditCard.ordinal()] = 1;
        EmiType debitCard = EmiType.DC;
        $SwitchMap$com$payu$base$models$EmiType[debitCard.ordinal()] = 2;
        EmiType cardLess = EmiType.CARD_LESS;
        $SwitchMap$com$payu$base$models$EmiType[cardLess.ordinal()] = 3;
        // This array holds the same CC 1, DC 2, CARD_LESS 3 mapping as the table above, kept as a
        // separate array.
        $SwitchMap$com$payu$base$models$EmiType$ = new int[EmiType.values().length];
        $SwitchMap$com$payu$base$models$EmiType$[creditCard.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$EmiType$[debitCard.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$EmiType$[cardLess.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$PaymentType$ = new int[PaymentType.values().length];
        // WALLET is 1 and UPI is 2, the reverse of the UPI and WALLET table in PaymentSwitchMaps.
        $SwitchMap$com$payu$base$models$PaymentType$[wallet.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$[upi.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$EmiType$$ = new int[EmiType.values().length];
        // Only DC is set here, so CC and CARD_LESS read 0.
        $SwitchMap$com$payu$base$models$EmiType$$[debitCard.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$$ = new int[PaymentType.values().length];
        // Only EMI is set; every other payment type reads 0.
        $SwitchMap$com$payu$base$models$PaymentType$$[emi.ordinal()] = 1;
    }
}
