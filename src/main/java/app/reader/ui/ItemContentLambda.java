/*
 * Builds kind 1 rows: n() reads the bookmark at index, builds a delete and a select action for it,
 * and passes them with the colors from $cacheState to ReaderSettingsPanel.BookmarkItem. Any other
 * $state throws.
 */
package app.reader.ui;

import java.util.List;

import app.actions.ItemAction;
import app.download.UiEventHandler;

// $state selects which kind of list item is rendered. Built here: kind 1 (a reader drawer bookmark
// card); the other kinds wait in pending/ as ItemContentLambda.2.java.
public final class ItemContentLambda extends q5.k_2 implements p5.g_2 {
    public final int $state;
    /**
     * Rows are read by position, so index must be below its size; the element type depends on the
     * kind.
     */
    public final List $books;
    /**
     * Cast per kind: PopupColors for kinds 1 and 2 and the default, AppDatabase for kind 0.
     */
    public final Object $cacheState;
    /**
     * A UiEventHandler for kinds 0 and 1, a List of ids for kind 2, and a nullable Integer index
     * for the default.
     */
    public final Object $builder;
    public final p5.c_2 $onBookSelected;

    public ItemContentLambda(List list, Object obj, Object obj2, p5.c_2 function1, int i) {
        // 4 equals the number of arguments n() takes.
        super(4);
        this.$state = i;
        this.$books = list;
        this.$cacheState = obj;
        this.$builder = obj2;
        this.$onBookSelected = function1;
    }

    @Override
    public final Object n(Object p1, Object p2, Object p3, Object p4) {
        C.d_2 $legacyHolder = (C.d_2) p1;
        int index = ((Number) p2).intValue();
        U.p_2 composer = (U.p_2) p3;
        int changed = ((Number) p4).intValue();
        switch (this.$state) {
            case 1:
                int changed_12 = changed;
                if ((changed & 6) == 0) {
                    changed_12 |= composer.f($legacyHolder) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed_12 |= composer.d(index) ? 32 : 16;
                }
                // Skipped through composer.P() only when the masked flags equal 146 and
                // composer.C() returns true; otherwise the bookmark row is built.
                if ((changed_12 & 147) != 146 || !composer.C()) {
                    ReaderBookmarkItem bookmark = (ReaderBookmarkItem) this.$books.get(index);
                    composer.V(-1337982042);
                    composer.V(95390147);
                    UiEventHandler uiEventHandler2 = (UiEventHandler) this.$builder;
                    boolean invalid$iv3 = composer.f(uiEventHandler2) | composer.f(bookmark);
                    Object it$iv3 = composer.L();
                    // Rebuilt and stored through composer.f0 only when $builder or the bookmark
                    // changed or the slot holds U.l.a, so an unchanged bookmark keeps its action
                    // object.
                    if (invalid$iv3 || it$iv3 == U.l.a) {
                        it$iv3 = new ItemAction(uiEventHandler2, 8, bookmark);
                        composer.f0(it$iv3);
                    }
                    p5.a_2 onDelete = (p5.a_2) it$iv3;
                    composer.q(false);
                    composer.V(95391783);
                    p5.c_2 function12 = this.$onBookSelected;
                    boolean invalid$iv4 = composer.f(function12) | composer.f(bookmark);
                    Object it$iv4 = composer.L();
                    if (invalid$iv4 || it$iv4 == U.l.a) {
                        it$iv4 = new ItemAction(function12, 9, bookmark);
                        composer.f0(it$iv4);
                    }
                    p5.a_2 onSelect = (p5.a_2) it$iv4;
                    composer.q(false);
                    ReaderSettingsPanel.BookmarkItem((PopupColors) this.$cacheState, bookmark, onDelete, onSelect, composer, 0);
                    // Closes the group opened with -1337982042; the two inner groups were closed
                    // after each action.
                    composer.q(false);
                } else {
                    composer.P();
                }
                return a5.y_2.a;
            default:
                // Every $state other than 1 ends here, with the kind number in the message.
                throw new UnsupportedOperationException("ItemContentLambda kind " + this.$state + " waits in ItemContentLambda.2.java");
        }
    }
}
