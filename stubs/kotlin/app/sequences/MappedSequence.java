package app.sequences;

import java.util.Iterator;

/**
 * A descriptive name of Kotlin's FlatteningSequence (what flatMap makes): each element of sequence
 * turned by transformer into a container whose elements iterator yields, one after another. Hands
 * on to kotlin.sequences.FlatteningSequence.
 */
public final class MappedSequence implements EntryIterable {
    private final kotlin.sequences.Sequence<Object> flattening;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public MappedSequence(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transformer,
            kotlin.jvm.functions.Function1 iterator) {
        this.flattening = new kotlin.sequences.FlatteningSequence(sequence, transformer, iterator);
    }

    @Override
    public Iterator<Object> iterator() {
        return flattening.iterator();
    }
}
