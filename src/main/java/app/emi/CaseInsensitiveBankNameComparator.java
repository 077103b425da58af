/*
 * Orders payment options by bank name, ignoring case, through one shared instance that holds no
 * state; both arguments must be PaymentOption objects.
 */
package app.emi;

import com.payu.base.models.PaymentOption;

import java.util.Comparator;

public final class CaseInsensitiveBankNameComparator<T> implements Comparator {
    public static final CaseInsensitiveBankNameComparator INSTANCE = new CaseInsensitiveBankNameComparator<>();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        PaymentOption o1 = (PaymentOption) first;
        PaymentOption o2 = (PaymentOption) second;
        // A null bank name on either side throws a NullPointerException.
        return o1.getBankName().compareToIgnoreCase(o2.getBankName());
    }
}
