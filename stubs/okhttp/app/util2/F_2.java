package app.util2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttp's RequestBody.Companion under R8's name app.util2.F_2: h(text, type) makes a
 * request body of the text (toRequestBody). R8 put the reorderable list's ReorderableItem composable
 * under the same name (c), and toList (M) and an all-equal check (A).
 */
public final class F_2 {
    private F_2() {
    }

    public static RequestBody h(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }

    /** ReorderableItem(state, key, content): the reorderable list's, handed on to a6.w_2.b. */
    public static void c(C.d_2 itemScope, app.lazylist.Q state, Object key, Object content, U.p_2 composer, int changed) {
        a6.w_2.b(state, key, null, true, content, composer, changed);
    }

    /** Kotlin's toList(), which R8 put here (the reader's placeable toolbar destinations) */
    public static java.util.List M(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** Whether every element of items equals value (the Flash capture's frame facts against the chosen frame's) */
    public static boolean A(Iterable items, Object value) {
        for (Object item : items) {
            if (!java.util.Objects.equals(item, value)) {
                return false;
            }
        }
        return true;
    }
}
