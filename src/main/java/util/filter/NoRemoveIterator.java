/*
 * Iterator base whose remove always throws UnsupportedOperationException.
 */
package util.filter;

import java.util.Iterator;

public abstract class NoRemoveIterator<E> implements Iterator<E> {
    public final void remove() { throw new UnsupportedOperationException(); }
}
