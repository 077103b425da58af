// Stand-in for the payment SDK's amount/option helper (one class for the names app.util., formatting. and
// app.ui.format.AmountFormatter; not format.AmountFormatter, the number lookup's own flag).
package app.util;

import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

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
}
