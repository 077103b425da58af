/*
 * Holds five lookup tables filled once at class load, each mapping an enum ordinal to a case
 * number, with 0 for any constant not listed. Four are keyed by PaymentType and cover only WALLET
 * and UPI; one is keyed by PaymentState and covers PHONE (1) and VPA (2).
 */
package app.checkout2;

import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;

public final class PaymentTypeStateMapping {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$$;

    static {
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.WALLET.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.UPI.ordinal()] = 2;

        // Keyed by PaymentState rather than PaymentType, so it is sized from
        // PaymentState.values().
        int[] iArr = new int[PaymentState.values().length];
        $SwitchMap$com$payu$base$models$PaymentState = iArr;
        iArr[PaymentState.PHONE.ordinal()] = 1;
        iArr[PaymentState.VPA.ordinal()] = 2;

        int[] iArr2 = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$ = iArr2;
        iArr2[PaymentType.WALLET.ordinal()] = 1;
        iArr2[PaymentType.UPI.ordinal()] = 2;

        // The second and fourth PaymentType tables match the first, with WALLET 1 and UPI 2, while
        // this third one swaps them, so UPI is 1 and WALLET is 2.
        int[] iArr3 = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$$ = iArr3;
        iArr3[PaymentType.UPI.ordinal()] = 1;
        iArr3[PaymentType.WALLET.ordinal()] = 2;

        int[] iArr4 = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$$$ = iArr4;
        iArr4[PaymentType.WALLET.ordinal()] = 1;
        iArr4[PaymentType.UPI.ordinal()] = 2;
    }
}
