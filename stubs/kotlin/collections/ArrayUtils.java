package collections;

/** A descriptive name of Kotlin's collection functions: the members are those of collections.CollectionUtils2. */
public final class ArrayUtils extends CollectionUtils2 {
    private ArrayUtils() {
    }
}
