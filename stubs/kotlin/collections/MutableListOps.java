package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** A descriptive name of Kotlin's MutableList.removeAll(predicate): removeWhere hands on to it. */
public final class MutableListOps {
    private MutableListOps() {
    }

    public static boolean removeWhere(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
