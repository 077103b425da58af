package util.filter;

import java.util.Iterator;

import app.predicate.Predicate;

/**
 * An iterator that returns only the elements of a backing iterator that satisfy a predicate.
 */
public final class FilteredIterator<T> extends LookaheadIterator<T> {
    /**
     * LookaheadIterator reads these two fields directly to find each accepted element.
     */
    public final Iterator<T> iterator;
    public final Predicate<? super T> predicate;

    public FilteredIterator(Iterator<T> iterator, Predicate<? super T> predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

}
