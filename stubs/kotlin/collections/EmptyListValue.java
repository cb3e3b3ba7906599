package collections;

import java.util.List;

/** A descriptive name of Kotlin's kotlin.collections.EmptyList: INSTANCE is the real one. */
public final class EmptyListValue {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyListValue() {
    }
}
