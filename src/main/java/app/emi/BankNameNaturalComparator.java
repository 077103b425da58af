/*
 * Orders payment options by bank name in natural order through Kotlin's compareValues, which
 * places a null name before any non-null name.
 */
package app.emi;

import kotlin.comparisons.ComparisonsKt;

import com.payu.base.models.PaymentOption;

import java.util.Comparator;

public final class BankNameNaturalComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((PaymentOption) t).getBankName(), ((PaymentOption) t2).getBankName());
    }
}
