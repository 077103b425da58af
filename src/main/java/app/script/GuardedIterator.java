/*
 * Wraps an iterator over a TrackedCollection's backing collection and fails fast if the owner
 * swaps that collection during iteration. Before each hasNext and next call, it asks the owner to
 * refresh and then compares the owner's items reference with the one captured at construction; a
 * different object throws ConcurrentModificationException. remove deletes through the underlying
 * iterator and then decrements the parent's total size and calls the owner's removal hook.
 */
package app.script;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class GuardedIterator implements Iterator {
    public final TrackedCollection owner;
    public final Collection collection;
    public final Iterator iterator;

    public GuardedIterator(TrackedCollection owner) {
        this.owner = owner;
        Collection collection = owner.items;
        this.collection = collection;
        this.iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    /**
     * The supplied list iterator should walk owner.items, because the comodification check
     * compares only against that reference.
     */
    public GuardedIterator(TrackedCollection owner, ListIterator listIterator) {
        this.owner = owner;
        this.collection = owner.items;
        this.iterator = listIterator;
    }

    final void checkForComodification() {
        this.owner.refresh();
        // This is a reference check only; changes inside the same collection object are left to
        // the underlying iterator's own checks.
        if (this.owner.items != this.collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        // The removal runs first, so if the underlying iterator throws, the size counter and the
        // hook are left untouched.
        this.iterator.remove();
        TrackedCollection owner = this.owner;
        owner.parent.totalSize--;
        owner.onElementRemoved();
    }
}
