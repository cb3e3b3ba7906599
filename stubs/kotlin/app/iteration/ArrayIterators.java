package app.iteration;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * Stand-in for the Kotlin array iterator that R8 gave a shared empty instance: DEFAULT is
 * kotlin-stdlib's iterator over an empty array (ArrayIteratorKt.iterator), which has no next.
 */
public final class ArrayIterators {
    public static final Iterator<Object> DEFAULT = ArrayIteratorKt.iterator(new Object[0]);

    private ArrayIterators() {
    }
}
