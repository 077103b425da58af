/*
 * Holds fixed lookup tables that turn the ordinal of a payment-model enum constant into a small
 * case number. There is one int array per table, each sized to its enum's values() length, so
 * every ordinal has a slot. All tables are filled once, in the static initializer, when the class
 * is first used, and nothing writes to them after that. Constants not entered in a table keep the
 * array default of 0. Each table numbers its cases on its own, so the same constant can carry
 * different numbers in different tables, and a reader must use the table that matches its own
 * numbering.
 */
package app.emi;

import com.payu.base.models.EmiType;
import com.payu.base.models.PayUBeneficiaryAccountType;
import com.payu.base.models.PayUBillingCycle;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;
import com.payu.base.models.PayuBillingLimit;
import com.payu.base.models.PayuBillingRule;

public final class PaymentSwitchMaps {
    /**
     * This array is sized where it is declared rather than in the static block; only CARD is set
     * in it, to 1.
     */
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState$$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState$$$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState$$$$;
    public static final int[] $SwitchMap$com$payu$base$models$EmiType;
    public static final int[] $SwitchMap$com$payu$base$models$EmiType$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$$;
    public static final int[] $SwitchMap$com$payu$base$models$PayUBeneficiaryAccountType;
    public static final int[] $SwitchMap$com$payu$base$models$PayUBillingCycle;
    public static final int[] $SwitchMap$com$payu$base$models$PayuBillingLimit;
    public static final int[] $SwitchMap$com$payu$base$models$PayuBillingRule;

    static {
        // CARD is kept in a local because it is entered again, with a different number, in the
        // second PaymentType table.
        PaymentType card = PaymentType.CARD;
        $SwitchMap$com$payu$base$models$PaymentType[card.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$[PaymentType.EMI.ordinal()] = 1;
        PaymentType wallet = PaymentType.WALLET;
        $SwitchMap$com$payu$base$models$PaymentType$[wallet.ordinal()] = 2;
        PaymentType netBanking = PaymentType.NB;
        $SwitchMap$com$payu$base$models$PaymentType$[netBanking.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$PaymentType$[PaymentType.L1_OPTION.ordinal()] = 4;
        // This is the same CARD constant as in the first table, but it is 5 here instead of 1.
        $SwitchMap$com$payu$base$models$PaymentType$[card.ordinal()] = 5;
        PaymentType upi = PaymentType.UPI;
        $SwitchMap$com$payu$base$models$PaymentType$[upi.ordinal()] = 6;
        $SwitchMap$com$payu$base$models$PaymentType$[PaymentType.NEFTRTGS.ordinal()] = 7;
        $SwitchMap$com$payu$base$models$PaymentType$$ = new int[PaymentType.values().length];
        // UPI is 1 and WALLET is 2 here; PaymentSwitchMaps2 has a table that numbers these two the
        // other way round.
        $SwitchMap$com$payu$base$models$PaymentType$$[upi.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$$[wallet.ordinal()] = 2;
        // Only PHONE maps to 1 in this PaymentState table.
        $SwitchMap$com$payu$base$models$PaymentState$$$$ = new int[PaymentState.values().length];
        $SwitchMap$com$payu$base$models$PaymentState$$$$[PaymentState.PHONE.ordinal()] = 1;
        // The five PaymentState tables are independent of each other, so filling the PHONE table
        // first changes nothing for the others.
        $SwitchMap$com$payu$base$models$PaymentState = new int[PaymentState.values().length];
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.VPA.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentState$ = new int[PaymentState.values().length];
        $SwitchMap$com$payu$base$models$PaymentState$[PaymentState.NBFORM.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentState$$ = new int[PaymentState.values().length];
        $SwitchMap$com$payu$base$models$PaymentState$$[PaymentState.MCP.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentState$$$ = new int[PaymentState.values().length];
        // Three card-entry states are numbered 1 to 3, and every other PaymentState, including
        // PHONE and VPA, stays 0 in this table.
        $SwitchMap$com$payu$base$models$PaymentState$$$[PaymentState.MOBILE_CARD_NUMBER.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentState$$$[PaymentState.ONLY_CARD_NUMBER.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PaymentState$$$[PaymentState.FULL_CARD_DETAILS.ordinal()] = 3;
        // CC is not entered here, so it reads 0 in this table, while DC is 1 and CARD_LESS is 2.
        $SwitchMap$com$payu$base$models$EmiType = new int[EmiType.values().length];
        EmiType debitCard = EmiType.DC;
        $SwitchMap$com$payu$base$models$EmiType[debitCard.ordinal()] = 1;
        EmiType cardLess = EmiType.CARD_LESS;
        $SwitchMap$com$payu$base$models$EmiType[cardLess.ordinal()] = 2;
        // Adding CC as 1 shifts DC to 2 and CARD_LESS to 3, compared with the table above.
        $SwitchMap$com$payu$base$models$EmiType$ = new int[EmiType.values().length];
        $SwitchMap$com$payu$base$models$EmiType$[EmiType.CC.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$EmiType$[debitCard.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$EmiType$[cardLess.ordinal()] = 3;
        // Only NB is set, so every other payment type reads 0.
        $SwitchMap$com$payu$base$models$PaymentType$$$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$$$[netBanking.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PayUBeneficiaryAccountType = new int[PayUBeneficiaryAccountType.values().length];
        $SwitchMap$com$payu$base$models$PayUBeneficiaryAccountType[PayUBeneficiaryAccountType.CURRENT.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PayUBeneficiaryAccountType[PayUBeneficiaryAccountType.SAVINGS.ordinal()] = 2;
        // Six billing cycles are numbered 1 to 6; any other PayUBillingCycle constant reads 0.
        $SwitchMap$com$payu$base$models$PayUBillingCycle = new int[PayUBillingCycle.values().length];
        $SwitchMap$com$payu$base$models$PayUBillingCycle[PayUBillingCycle.ADHOC.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PayUBillingCycle[PayUBillingCycle.DAILY.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PayUBillingCycle[PayUBillingCycle.MONTHLY.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$PayUBillingCycle[PayUBillingCycle.ONCE.ordinal()] = 4;
        $SwitchMap$com$payu$base$models$PayUBillingCycle[PayUBillingCycle.WEEKLY.ordinal()] = 5;
        $SwitchMap$com$payu$base$models$PayUBillingCycle[PayUBillingCycle.YEARLY.ordinal()] = 6;
        $SwitchMap$com$payu$base$models$PayuBillingLimit = new int[PayuBillingLimit.values().length];
        $SwitchMap$com$payu$base$models$PayuBillingLimit[PayuBillingLimit.ON.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PayuBillingLimit[PayuBillingLimit.BEFORE.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PayuBillingLimit[PayuBillingLimit.AFTER.ordinal()] = 3;
        // As with the billing limits above, each listed constant gets its own number and the rest
        // of the enum reads 0.
        $SwitchMap$com$payu$base$models$PayuBillingRule = new int[PayuBillingRule.values().length];
        $SwitchMap$com$payu$base$models$PayuBillingRule[PayuBillingRule.EXACT.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PayuBillingRule[PayuBillingRule.MAX.ordinal()] = 2;
    }
}
