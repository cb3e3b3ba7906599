package app.sequences;

import java.util.Iterator;

/**
 * A descriptive name of Kotlin's ConstrainedOnceSequence (what constrainOnce makes): sequence, which
 * may be iterated only once. Hands on to kotlin.sequences.ConstrainedOnceSequence.
 */
public class EntrySequence implements EntryIterable {
    private final kotlin.sequences.Sequence<Object> once;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public EntrySequence(kotlin.sequences.Sequence sequence) {
        this.once = new kotlin.sequences.ConstrainedOnceSequence<Object>(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        return once.iterator();
    }
}
