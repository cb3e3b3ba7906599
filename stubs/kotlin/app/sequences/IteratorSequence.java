package app.sequences;

/**
 * Another descriptive name of Kotlin's ConstrainedOnceSequence, the one Iterator.asSequence() gives
 * (IteratorUtils.asSequence): iterating it a second time throws.
 */
public final class IteratorSequence extends EntrySequence {
    public IteratorSequence(kotlin.sequences.Sequence<?> sequence) {
        super(sequence);
    }
}
