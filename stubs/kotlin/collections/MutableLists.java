package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** A descriptive name of Kotlin's mutableListOf(elements): of hands on to it. */
public final class MutableLists {
    private MutableLists() {
    }

    public static List of(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
