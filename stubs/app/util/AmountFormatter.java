// Stand-in for the payment SDK's amount/option helper (one class for the names app.util., formatting. and
// app.ui.format.AmountFormatter; not format.AmountFormatter, the number lookup's own flag).
package app.util;

import android.content.Context;

import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import com.quavinor.callhi.story.anynum.ber.R;

public final class AmountFormatter {
    private AmountFormatter() {
    }

    /** "1234.5" gives "1234.50". */
    public static String format(String amount) {
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isOptionListEmpty(PaymentType paymentType, ArrayList<PaymentOption> options) {
        return options == null || options.isEmpty();
    }

    /** Nothing here tells which options to leave out: the list is copied as it is. */
    public static ArrayList<PaymentOption> filterPaymentOptions(ArrayList<PaymentOption> options) {
        return options == null ? null : new ArrayList<>(options);
    }

    /** The amount as the screens show it ("₹100.00"); null stays null. */
    public static String formatAmount(Double amount, Context context) {
        return amount == null ? null : context.getString(R.string.amount_with_rupee_symbol, format(String.valueOf(amount)));
    }

    /** Whether an option of the list has the payment type. */
    public static boolean hasPaymentType(PaymentType paymentType, ArrayList<PaymentOption> options) {
        if (options != null) {
            for (PaymentOption option : options) {
                if (option.getPaymentType() == paymentType) return true;
            }
        }
        return false;
    }

    /** The UPI intent (app) options of the list. */
    public static ArrayList<PaymentOption> getIntentOptions(ArrayList<PaymentOption> options) {
        ArrayList<PaymentOption> intentOptions = new ArrayList<>();
        if (options != null) {
            for (PaymentOption option : options) {
                if (option.getPaymentType() == PaymentType.UPI_INTENT) intentOptions.add(option);
            }
        }
        return intentOptions;
    }
}
