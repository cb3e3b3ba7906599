package app.sequences;

import java.util.Iterator;

/**
 * A descriptive name of the iterator Kotlin's FilteringSequence gives (FilteringSequence$iterator$1):
 * hasNext and next over the filtered sequence.
 */
public final class SequenceIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public SequenceIterator(kotlin.sequences.Sequence<?> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
