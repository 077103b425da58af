/*
 * Orders payment options by bank name: each argument is cast to PaymentOption and the two bank
 * names go to the wrapped comparator, whose result is returned unchanged.
 */
package app.emi;

import com.payu.base.models.PaymentOption;

import java.util.Comparator;

public final class BankNameDelegate<T> implements Comparator<T> {
    public final Comparator delegate;

    public BankNameDelegate(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return this.delegate.compare(((PaymentOption) t).getBankName(), ((PaymentOption) t2).getBankName());
    }
}
