package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence functions under a descriptive name: take and joinToString, handed on to kotlin.sequences.SequencesKt. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Sequence take(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    public static String joinToString(Sequence sequence, CharSequence separator) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }
}
