package collections;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * R8 merged Kotlin's small sequence adapters into one class, the number saying which; the files use
 * 6, the characters of a CharSequence (CharSequence.asSequence()), handed on to kotlin.text.
 */
public final class SequenceSource implements Sequence<Character> {
    private final CharSequence source;

    public SequenceSource(int kind, CharSequence source) {
        this.source = source;
    }

    @Override
    public Iterator<Character> iterator() {
        return StringsKt.iterator(source);
    }
}
