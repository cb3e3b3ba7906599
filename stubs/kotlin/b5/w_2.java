package b5;

/** Stand-in for Kotlin's kotlin.collections.EmptyList under R8's name: g is the empty list. */
public final class w_2 {
    public static final java.util.List g = kotlin.collections.CollectionsKt.emptyList();

    private w_2() {
    }
}
