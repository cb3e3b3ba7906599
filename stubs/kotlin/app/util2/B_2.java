package app.util2;

import kotlin.collections.builders.ListBuilder;

/**
 * Stand-in for the Kotlin standard library's list builder calls (buildList) that R8 put under the
 * name app.util2.B_2: t() starts a list, o() ends it read-only, both handing on to kotlin-stdlib's
 * ListBuilder; and A(element), listOf(element), a read-only list of one element. R8 put the
 * reorderable list's grid ReorderableItem (e) under the same name, and Compose's
 * rememberSaveableStateHolder (H).
 */
public class B_2 {
    protected B_2() {
    }

    /** createListBuilder() */
    public static ListBuilder t() {
        return new ListBuilder();
    }

    /** build(builder): the same list, now read-only */
    public static ListBuilder o(ListBuilder builder) {
        return (ListBuilder) builder.build();
    }

    /** listOf(element) */
    public static java.util.List A(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** ReorderableItem(state, key, content) of a reorderable lazy grid, handed on to a6.w_2.b. */
    public static void e(D.n_2 itemScope, app.lazylist.M_2 state, Integer key, c0.b_2 content, U.p_2 composer, int changed) {
        a6.w_2.b(state, key, null, true, content, composer, changed);
    }

    /** rememberSaveableStateHolder(): one d0.g_2 (SaveableStateHolder) per call site, remembered. */
    public static d0.g_2 H(androidx.compose.runtime.Composer composer) {
        Object holder = composer.rememberedValue();
        if (!(holder instanceof d0.g_2)) {
            holder = new d0.g_2();
            composer.updateRememberedValue(holder);
        }
        return (d0.g_2) holder;
    }
}
