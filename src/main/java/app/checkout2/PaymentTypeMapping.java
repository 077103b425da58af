/*
 * Holds two lookup tables keyed by PaymentType ordinal and filled at class load: the first gives
 * UPI 1, EMI 2 and WALLET 3, the second gives WALLET 1 and UPI 2, and every other type reads 0.
 */
package app.checkout2;

import com.payu.base.models.PaymentType;

public final class PaymentTypeMapping {

    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;

    static {
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.UPI.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.EMI.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.WALLET.ordinal()] = 3;

        // A separate array with its own numbering, so WALLET is 3 in the first table but 1 here.
        int[] iArr = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$ = iArr;
        iArr[PaymentType.WALLET.ordinal()] = 1;
        iArr[PaymentType.UPI.ordinal()] = 2;
    }
}
