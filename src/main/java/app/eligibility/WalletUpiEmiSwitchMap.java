/*
 * Two ordinal-indexed tables give WALLET, UPI and EMI the case numbers 1, 2 and 3, the same in
 * both, while every other PaymentType maps to 0.
 */
package app.eligibility;

import com.payu.base.models.PaymentType;

public final class WalletUpiEmiSwitchMap {

    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;

    static {
        PaymentType wallet = PaymentType.WALLET;
        $SwitchMap$com$payu$base$models$PaymentType[wallet.ordinal()] = 1;
        PaymentType upi = PaymentType.UPI;
        $SwitchMap$com$payu$base$models$PaymentType[upi.ordinal()] = 2;
        PaymentType emi = PaymentType.EMI;
        $SwitchMap$com$payu$base$models$PaymentType[emi.ordinal()] = 3;

        // Filled right after the first table in the same static block, so both are ready before
        // the class is first used.
        $SwitchMap$com$payu$base$models$PaymentType$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$[wallet.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$[upi.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PaymentType$[emi.ordinal()] = 3;
    }
}
