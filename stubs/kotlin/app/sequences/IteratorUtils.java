package app.sequences;

import java.util.Iterator;

/** A descriptive name of Kotlin's SequencesKt, for Iterator.asSequence(). */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    /** iterator.asSequence(): a sequence over iterator that can be iterated once. */
    public static IteratorSequence asSequence(Iterator<?> iterator) {
        return new IteratorSequence((kotlin.sequences.Sequence<Object>) () -> (Iterator<Object>) iterator);
    }
}
