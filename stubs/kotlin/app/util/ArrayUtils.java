package app.util;

/** Kotlin's array functions (sortWith, asList) under a descriptive name: the same class as collections.CollectionUtils2. */
public final class ArrayUtils extends collections.CollectionUtils2 {
    private ArrayUtils() {
    }
}
