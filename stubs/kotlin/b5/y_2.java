package b5;

/** Stand-in for Kotlin's kotlin.collections.EmptySet under R8's name: g is the empty set. */
public final class y_2 {
    public static final java.util.Set g = kotlin.collections.SetsKt.emptySet();

    private y_2() {
    }
}
