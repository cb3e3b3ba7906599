package app.sequences;

import java.util.Iterator;

/**
 * A descriptive name of Kotlin's FilteringSequence (what filter and filterNot make): the elements of
 * sequence for which predicate answers sendWhen. Hands on to kotlin.sequences.FilteringSequence.
 */
public final class FilteredSequence implements EntryIterable {
    private final kotlin.sequences.Sequence<Object> filtering;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public FilteredSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        this.filtering = new kotlin.sequences.FilteringSequence<Object>(sequence, sendWhen, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtering.iterator();
    }
}
