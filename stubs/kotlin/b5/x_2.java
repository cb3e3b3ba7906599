package b5;

/** Stand-in for Kotlin's kotlin.collections.EmptyMap under R8's name: g is the empty map. */
public final class x_2 {
    public static final java.util.Map g = kotlin.collections.MapsKt.emptyMap();

    private x_2() {
    }
}
