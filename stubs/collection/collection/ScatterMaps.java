package collection;

import androidx.collection.ScatterMapKt;

/**
 * Stand-in for androidx.collection's scatter map constants (ScatterMapKt, internal to Kotlin callers)
 * under a descriptive name: emptyGroup is the library's EmptyGroup, the control bytes of an empty table.
 */
public final class ScatterMaps {
    public static final long[] emptyGroup = ScatterMapKt.EmptyGroup;

    private ScatterMaps() {
    }
}
