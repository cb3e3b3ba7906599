/*
 * Builds one row of a lazy column of TocItem entries for each call, given the list scope, the item
 * index, the composer and flags. In reorderable mode the row goes through app.util2.F_2.c and is
 * drawn by TocReorderableItemLambda with both move callbacks. Otherwise a plain TocItemRow.row is
 * drawn; its click runs an IntCallback over onMoveUp and its second action is NoOpAction.
 */
package app.ui;

import app.toc.TocItemRow;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TocListLambda extends q5.k_2 implements Function4 {
    public final List items;
    public final boolean reorderable;
    public final app.lazylist.Q lazyListState;
    public final DialogItemLambda onMoveUp;
    public final DialogItemLambda onMoveDown;

    public TocListLambda(List list, boolean z, app.lazylist.Q reorderableState, DialogItemLambda dialogItemLambda, DialogItemLambda dialogItemLambda2) {
        super(4);
        this.items = list;
        this.reorderable = z;
        this.lazyListState = reorderableState;
        this.onMoveUp = dialogItemLambda;
        this.onMoveDown = dialogItemLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        C.d_2 LazyColumn = (C.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        U.p_2 composer = (U.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Flag bits the caller left unset are filled in here: bits 6 get 4 or 2 from f on the
        // scope, and bits 48 get 32 or 16 from d on the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(LazyColumn) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // The content is skipped only when bits 147 equal 146 and C() is true; e.g. 2 | 16 | 128 =
        // 146 skips to P().
        if ((intValue2 & 147) != 146 || !composer.C()) {
            // The index must lie within items, or get throws IndexOutOfBoundsException.
            TocItem tocItem = (TocItem) this.items.get(intValue);
            composer.V(-610815490);
            DialogItemLambda dialogItemLambda = this.onMoveUp;
            if (this.reorderable) {
                composer.V(-610811089);
                // reorderable items are keyed by the entry's hash
                Integer num = Integer.valueOf(tocItem.hashCode());
                c0.b_2 b = c0.g_2.b(-1030269495, new TocReorderableItemLambda(tocItem, dialogItemLambda, intValue, this.onMoveDown), composer);
                // Items with equal title and index give the same key here, because hashCode
                // depends only on those two fields.
                app.util2.F_2.c(LazyColumn, this.lazyListState, num, b, composer, (intValue2 & 14) | 1572864);
                // Every V(...) in this method has a matching q(false) later on the same branch;
                // the outer one is closed after the if/else.
                composer.q(false);
            } else {
                composer.V(-609911190);
                g0.l modifierCompanion = g0.l.a;
                g0.o_2 m = androidx.compose.foundation.a_2.b(modifierCompanion, ((N.Y_2) composer.k(N.a0_2.a)).a(), n0.O.a);
                composer.V(-1543687247);
                boolean f = composer.f(dialogItemLambda);
                // Index bits 16 give (16 ^ 48) = 32, which is not > 32, so only f decides. Bits 32
                // make (bits & 48) == 32 true, so the callback is always rebuilt.
                boolean g = ((intValue2 & 112 ^ 48) > 32 && composer.d(intValue) || (intValue2 & 48) == 32) | f;
                Object L = composer.L();
                if (g || L == U.l.a) {
                    L = new IntCallback(dialogItemLambda, intValue, 1);
                    composer.f0(L);
                }
                Function0 onClick = (Function0) L;
                composer.q(false);
                // The second action is the shared NoOpAction, so a non-reorderable row has nothing
                // wired to its other slot.
                TocItemRow.row(m, modifierCompanion, tocItem, false, onClick, NoOpAction.INSTANCE, composer, 199728);
                composer.q(false);
            }
            composer.q(false);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
