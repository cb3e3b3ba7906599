package x5;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for Kotlin's kotlin.sequences.SequencesKt under R8's name; each hands on to it. */
public final class j_2 {
    private j_2() {
    }

    /** firstOrNull() */
    public static Object P(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** generateSequence(seed, nextFunction) */
    public static Sequence Q(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    /** mapNotNull(transform) */
    public static Sequence S(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    /** toList() */
    public static List V(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
