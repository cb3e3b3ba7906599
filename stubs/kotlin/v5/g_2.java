package v5;

/** Stand-in for Kotlin's kotlin.ranges.ClosedRange under R8's name: b() is start, c() is endInclusive. */
public interface g_2 {
    Comparable b();

    Comparable c();

    default boolean isEmpty() {
        return b().compareTo(c()) > 0;
    }
}
