package util.filter;

import java.util.NoSuchElementException;

/**
 * Computes one element ahead so hasNext can answer without consuming it. The state says whether
 * nextValue still holds an element not yet returned.
 */
public abstract class LookaheadIterator<T> extends NoRemoveIterator<T> {
    public State state = State.NOT_READY;

    public T nextValue;

    public enum State {
        /** We have computed the next element and haven't returned it yet. */
        READY,

        /** We haven't yet computed or have already returned the element. */
        NOT_READY,

        /** We have reached the end of the data and are finished. */
        DONE,

        /** We've suffered an exception and are kaput. */
        FAILED
    }

    @Override
    public final boolean hasNext() {
        // FAILED remains only when computing the next element threw. After that the iterator
        // cannot be used again.
        if (state == State.FAILED) {
            throw new IllegalStateException();
        }
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
                break;
        }
        return tryToComputeNext();
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Setting NOT_READY makes the next hasNext fetch a fresh element instead of returning this
        // one again.
        state = State.NOT_READY;
        return nextValue;
    }

    private boolean tryToComputeNext() {
        // If the backing iterator or the predicate throws, state stays FAILED. Later hasNext calls
        // then throw IllegalStateException.
        state = State.FAILED; // temporary pessimism
        // Advance the backing iterator to the next element the predicate accepts.
        FilteredIterator filtered = (FilteredIterator) this;
        Object candidate;
        do {
            if (!filtered.iterator.hasNext()) {
                state = State.DONE;
                candidate = null;
                break;
            }
            candidate = filtered.iterator.next();
        } while (!filtered.predicate.apply(candidate));
        // At the end, candidate is null, so no stale element is kept.
        nextValue = (T) candidate;
        if (state != State.DONE) {
            state = State.READY;
            return true;
        }
        return false;
    }

}
