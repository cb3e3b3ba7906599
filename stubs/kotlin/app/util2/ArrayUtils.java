package app.util2;

/** Kotlin's array functions (joinToString of bytes) under a descriptive name: the same class as collections.CollectionUtils2. */
public final class ArrayUtils extends collections.CollectionUtils2 {
    private ArrayUtils() {
    }
}
