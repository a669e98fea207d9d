/*
 * Walks a FilteringSequence by forwarding every call to one iterator of that sequence.
 */
package sequences;

import java.util.Iterator;

/** The iterator of a FilteringSequence. */
public final class FilteringIterator<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public FilteringIterator(FilteringSequence<T> sequence) {
        // Taken once here, so a second pass over the sequence needs a new FilteringIterator.
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
