/*
 * Boolean test over one value, which may be null.
 */
package app.predicate;

import androidx.annotation.Nullable;

public interface Predicate<T> {
    boolean apply(@Nullable T t);
}
