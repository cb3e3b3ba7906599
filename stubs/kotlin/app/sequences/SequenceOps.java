package app.sequences;

/**
 * The iterator functions of Kotlin's flatMap under a descriptive name: DEFAULT gives a sequence's
 * iterator (Sequence<Sequence<T>>.flatMap's { it.iterator() }).
 */
public final class SequenceOps {
    public static final kotlin.jvm.functions.Function1<kotlin.sequences.Sequence<?>, java.util.Iterator<?>> DEFAULT =
            kotlin.sequences.Sequence::iterator;

    private SequenceOps() {
    }
}
