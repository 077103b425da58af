/*
 * A live view of a backing collection that shows only the elements the predicate accepts. Writes
 * go straight to the backing collection, and additions the predicate rejects are refused. Reads
 * run the predicate again on each call, walking the backing collection or a FilteredIterator over
 * it.
 */
package util.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import app.predicate.Predicate;

public final class FilteredCollection<E> implements Collection<E> {
    public final Collection<E> delegate;
    public final Predicate<? super E> predicate;

    /**
     * Nothing is copied, so later changes to delegate show through this view.
     */
    public FilteredCollection(Collection<E> delegate, Predicate<? super E> predicate) {
        this.delegate = delegate;
        this.predicate = predicate;
    }

    @Override
    public boolean add(E element) {
        // The backing collection is left untouched when the element is rejected.
        if (!predicate.apply(element)) {
            throw new IllegalArgumentException();
        }
        return delegate.add(element);
    }

    public boolean addAll(Collection<? extends E> elements) {
        // Every element is checked before any is added, so one rejected element stops the whole
        // batch.
        for (E element : elements) {
            if (!predicate.apply(element)) {
                throw new IllegalArgumentException();
            }
        }
        return delegate.addAll(elements);
    }

    public void clear() {
        // Only accepted elements are removed, and rejected ones stay in delegate. This needs
        // delegate's iterator to support remove.
        for (Iterator<E> iterator = delegate.iterator(); iterator.hasNext(); ) {
            E next = iterator.next();
            if (predicate.apply(next)) {
                iterator.remove();
            }
        }
    }

    public boolean contains(Object object) {
        try {
            // The cast is unchecked, so a predicate that throws on null or on a wrong type yields
            // false. An element the predicate rejects counts as absent even if delegate holds it.
            return predicate.apply((E) object) && delegate.contains(object);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public boolean containsAll(Collection<?> collection) {
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first accepted element, so it can return early without scanning everything.
     */
    public boolean isEmpty() {
        Iterator<E> iterator = delegate.iterator();
        Objects.requireNonNull(predicate);
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    public Iterator<E> iterator() {
        Iterator<E> iterator = delegate.iterator();
        Objects.requireNonNull(iterator);
        Objects.requireNonNull(predicate);
        return new FilteredIterator<>(iterator, predicate);
    }

    public boolean remove(Object object) {
        try {
            // Removes at most one matching instance, and only when the predicate accepts it.
            return predicate.apply((E) object) && delegate.remove(object);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public boolean removeAll(Collection<?> collection) {
        Objects.requireNonNull(collection);

        boolean modified = false;
        for (Iterator<E> iterator = delegate.iterator(); iterator.hasNext(); ) {
            E next = iterator.next();
            // Example: delegate [1,2,3], an even-only predicate and collection {2,3} remove just 2
            // and return true.
            if (predicate.apply(next) && collection.contains(next)) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    public boolean retainAll(Collection<?> collection) {
        Objects.requireNonNull(collection);
        boolean modified = false;
        for (Iterator<E> iterator = delegate.iterator(); iterator.hasNext(); ) {
            E next = iterator.next();
            // Elements the predicate rejects are kept even when collection lacks them.
            if (predicate.apply(next) && !collection.contains(next)) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Counts with a full pass on every call, so the cost is linear and the result follows any
     * change in delegate.
     */
    public int size() {
        int size = 0;
        for (Iterator<E> iterator = iterator(); iterator.hasNext(); ) {
            iterator.next();
            size++;
        }
        return size;
    }

    public Object[] toArray() {
        Iterator<E> iterator = iterator();
        ArrayList<E> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list.toArray();
    }

    public <T> T[] toArray(T[] array) {
        Iterator<E> iterator = iterator();
        ArrayList<E> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        // Follows ArrayList.toArray: the given array is filled when it is large enough, otherwise
        // a new one is returned.
        return list.toArray(array);
    }

    public String toString() {
        Iterator<E> iterator = iterator();
        if (!iterator.hasNext()) {
            return "[]";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        builder.append(iterator.next());
        while (iterator.hasNext()) {
            builder.append(", ");
            builder.append(iterator.next());
        }
        // Example: accepted elements 2 and 4 give "[2, 4]".
        return builder.append(']').toString();
    }

}
