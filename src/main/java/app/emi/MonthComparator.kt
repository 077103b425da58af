/*
 * Sorts EMIOption values by months, ascending, via compareValues; every element must be an
 * EMIOption.
 */
package app.emi

import com.payu.base.models.EMIOption
import java.util.Comparator

internal class MonthComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as EMIOption).getMonths(),
            (o2 as EMIOption).getMonths()
        )
    }
}
