/*
 * Draws one draggable TOC row inside a reorderable item scope, given the scope, whether the item
 * is being dragged, the composer and flags. It stacks a border whose width follows the drag flag
 * and a background on one modifier. It builds a second modifier from the scope with a6.v_2.m and
 * two cached callbacks over the index, then hands all of them to TocItemRow.row with true.
 */
package app.ui;

import app.toc.TocItemRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TocReorderableItemLambda implements Function4 {
    public final TocItem item;
    public final DialogItemLambda onMoveDown;
    public final int index;
    public final DialogItemLambda onMoveUp;

    /**
     * The second parameter becomes onMoveUp and the fourth onMoveDown; TocListLambda passes its
     * own onMoveUp and onMoveDown in that order.
     */
    public TocReorderableItemLambda(TocItem tocItem, DialogItemLambda dialogItemLambda, int i, DialogItemLambda dialogItemLambda2) {
        this.item = tocItem;
        this.onMoveUp = dialogItemLambda;
        this.index = i;
        this.onMoveDown = dialogItemLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        b7.v_2 ReorderableItem = (b7.v_2) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        U.p_2 composer = (U.p_2) obj3;
        int intValue = ((Number) obj4).intValue();
        q5.j_2.f("$this$ReorderableItem", ReorderableItem);
        // As in TocListLambda, unset bits are filled: bits 14 from f on the scope, bits 112 from g
        // on the dragging flag.
        if ((intValue & 14) == 0) {
            intValue |= composer.f(ReorderableItem) ? 4 : 2;
        }
        if ((intValue & 112) == 0) {
            intValue |= composer.g(booleanValue) ? 32 : 16;
        }
        // The content is skipped only when bits 731 equal exactly 146 and C() is true; e.g. 2 | 16
        // | 128 = 146.
        if ((intValue & 731) != 146 || !composer.C()) {
            // the border only shows while the item is being dragged
            float f = booleanValue ? 1.5f : -1;
            g0.l modifierCompanion = g0.l.a;
            U.R0_2 colorsLocal = N.a0_2.a;
            // Border and background colours come from the same N.a0_2.a local, read twice; the
            // border shape is H.f_2.a(3).
            g0.o_2 m = androidx.compose.foundation.a_2.b(a6.w_2.f(modifierCompanion, f, ((N.Y_2) composer.k(colorsLocal)).c(), H.f_2.a(3)), ((N.Y_2) composer.k(colorsLocal)).a(), n0.O.a);
            g0.o_2 m2 = a6.v_2.m(ReorderableItem, modifierCompanion);
            composer.V(261159440);
            DialogItemLambda dialogItemLambda = this.onMoveUp;
            boolean f2 = composer.f(dialogItemLambda);
            int i2 = this.index;
            // Each callback is rebuilt when f reports true for its lambda or d reports true for
            // the index, or on the first run when L() returns U.l.a.
            boolean g = f2 | composer.d(i2);
            Object L = composer.L();
            U.P empty = U.l.a;
            if (g || L == empty) {
                L = new IntCallback(dialogItemLambda, i2, 0);
                composer.f0(L);
            }
            Function0 onMoveUpAction = (Function0) L;
            composer.q(false);
            composer.V(261161294);
            DialogItemLambda dialogItemLambda2 = this.onMoveDown;
            boolean z2 = composer.f(dialogItemLambda2) | composer.d(i2);
            Object L2 = composer.L();
            if (z2 || L2 == empty) {
                // Up uses IntCallback type 0 and down uses IntAction type 0; both capture the
                // index as it was when they were built.
                L2 = new IntAction(i2, 0, dialogItemLambda2);
                composer.f0(L2);
            }
            Function0 onMoveDownAction = (Function0) L2;
            composer.q(false);
            TocItemRow.row(m, m2, this.item, true, onMoveUpAction, onMoveDownAction, composer, 3072);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
