/*
 * Builds five lookup tables once, at class load, each turning an enum constant's ordinal into a
 * small case number starting at 1, while any constant not listed keeps the default 0. One table is
 * keyed by PaymentState, three by PaymentType with different subsets, and one by CardScheme
 * ordinals. Each array is sized from values().length, so every ordinal of its enum is a valid
 * index.
 */
package app.checkout2;

import com.payu.base.models.CardScheme;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;

import cards.CardType;

public final class PaymentStateMapping {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState = new int[PaymentState.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$;
    public static final int[] $SwitchMap$cards$CardType;

    static {
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.NBFORM.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.MCP.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.FULL_CARD_DETAILS.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.MOBILE_CARD_NUMBER.ordinal()] = 4;
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.ONLY_CARD_NUMBER.ordinal()] = 5;

        // arr is reused for each new table, and each field is assigned before its array is filled,
        // so every field ends up holding its own filled array.
        int[] arr = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType = arr;

        arr[PaymentType.CARD.ordinal()] = 1;
        arr[PaymentType.NB.ordinal()] = 2;
        arr[PaymentType.WALLET.ordinal()] = 3;
        arr[PaymentType.EMI.ordinal()] = 4;
        arr[PaymentType.UPI.ordinal()] = 5;
        arr[PaymentType.L1_OPTION.ordinal()] = 6;
        arr[PaymentType.NEFTRTGS.ordinal()] = 7;

        // Each PaymentType table numbers its cases independently, so one constant can get
        // different numbers: L1_OPTION is 6 in the first table, absent (0) here, and 2 in the
        // third.
        arr = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$ = arr;

        arr[PaymentType.CARD.ordinal()] = 1;
        arr[PaymentType.SODEXO.ordinal()] = 2;

        arr = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$$ = arr;

        arr[PaymentType.CARD.ordinal()] = 1;
        arr[PaymentType.L1_OPTION.ordinal()] = 2;
        arr[PaymentType.NEFTRTGS.ordinal()] = 3;
        arr[PaymentType.SODEXO.ordinal()] = 4;

        // The result of CardType.values() is discarded; the call only causes CardType to be loaded
        // and initialized before the CardScheme-sized table is built.
        CardType.values();
        arr = new int[CardScheme.values().length];
        $SwitchMap$cards$CardType = arr;

        // Only AMEX gets case 1; every other CardScheme ordinal reads 0.
        arr[CardScheme.AMEX.ordinal()] = 1;
    }
}
