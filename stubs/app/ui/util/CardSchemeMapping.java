// Stand-in for the payment SDK's switch tables over CardScheme (javac's $SwitchMap classes), read by
// CardViewModel: card icon, number field length, number length rule, CVV length, CVV rule; and one over
// PaymentType, read by PaymentModeAdapter: the icon of an L1 option (UPI, wallet, EMI).
package app.ui.util;

import com.payu.base.models.CardScheme;
import com.payu.base.models.PaymentType;

public final class CardSchemeMapping {
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme = new int[CardScheme.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme$ = new int[CardScheme.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme$$ = new int[CardScheme.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme$$$ = new int[CardScheme.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme$$$$ = new int[CardScheme.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$ = new int[PaymentType.values().length];

    static {
        // Unlike javac's switch-map classes, which wrap each store in a catch of NoSuchFieldError,
        // these stores are unguarded, so a constant missing from the runtime CardScheme or
        // PaymentType makes the class fail to initialize.
        int[] optionIcon = $SwitchMap$com$payu$base$models$PaymentType$$;
        optionIcon[PaymentType.UPI.ordinal()] = 1;
        optionIcon[PaymentType.WALLET.ordinal()] = 2;
        optionIcon[PaymentType.EMI.ordinal()] = 3;

        int[] icon = $SwitchMap$com$payu$base$models$CardScheme;
        icon[CardScheme.MAST.ordinal()] = 1;
        icon[CardScheme.VISA.ordinal()] = 2;
        icon[CardScheme.AMEX.ordinal()] = 3;
        icon[CardScheme.MAES.ordinal()] = 4;
        icon[CardScheme.SMAE.ordinal()] = 5;
        icon[CardScheme.RUPAY.ordinal()] = 6;
        icon[CardScheme.RUPAYCC.ordinal()] = 7;
        icon[CardScheme.JCB.ordinal()] = 8;
        icon[CardScheme.DINR.ordinal()] = 9;
        icon[CardScheme.SODEXO.ordinal()] = 10;

        // Field length with separators: 4 and 5 allow 17, 6 to 10 allow 19, the rest 23.
        int[] field = $SwitchMap$com$payu$base$models$CardScheme$;
        field[CardScheme.VISA.ordinal()] = 1;
        field[CardScheme.MAES.ordinal()] = 2;
        field[CardScheme.SMAE.ordinal()] = 3;
        field[CardScheme.AMEX.ordinal()] = 4;
        field[CardScheme.DINR.ordinal()] = 5;
        field[CardScheme.MAST.ordinal()] = 6;
        field[CardScheme.RUPAY.ordinal()] = 7;
        field[CardScheme.RUPAYCC.ordinal()] = 8;
        field[CardScheme.JCB.ordinal()] = 9;
        field[CardScheme.DISCOVER.ordinal()] = 10;

        // Digits: 1 to 3 take 13-19, 4 to 9 take 16, 10 takes 15, 11 takes 14.
        int[] digits = $SwitchMap$com$payu$base$models$CardScheme$$;
        digits[CardScheme.VISA.ordinal()] = 1;
        digits[CardScheme.MAES.ordinal()] = 2;
        digits[CardScheme.SMAE.ordinal()] = 3;
        digits[CardScheme.MAST.ordinal()] = 4;
        digits[CardScheme.RUPAY.ordinal()] = 5;
        digits[CardScheme.RUPAYCC.ordinal()] = 6;
        digits[CardScheme.JCB.ordinal()] = 7;
        digits[CardScheme.DISCOVER.ordinal()] = 8;
        digits[CardScheme.SODEXO.ordinal()] = 9;
        digits[CardScheme.AMEX.ordinal()] = 10;
        digits[CardScheme.DINR.ordinal()] = 11;

        // CVV field length: 1 allows 4 digits.
        $SwitchMap$com$payu$base$models$CardScheme$$$[CardScheme.AMEX.ordinal()] = 1;

        // CVV rule: 1 needs 4 digits, 2 takes 0, 3 or 4, any other scheme needs 3.
        int[] cvv = $SwitchMap$com$payu$base$models$CardScheme$$$$;
        cvv[CardScheme.AMEX.ordinal()] = 1;
        cvv[CardScheme.MAES.ordinal()] = 2;
        cvv[CardScheme.SMAE.ordinal()] = 2;
    }
}
