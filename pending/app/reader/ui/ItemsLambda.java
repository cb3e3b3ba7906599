/*
 * Content for one row of a lazy list of HistoryEntry values. Given an index and the composer, it
 * draws that entry with HistoryScreenKt.BookItem and marks it selected when the index equals the
 * number held in selectedState. The row modifier wraps handlers built from onTap and onLongPress
 * with the entry, and BookItem gets another onTap handler of variant 1.
 */
package app.reader.ui;

import app.download.ClickActionLambda;
import app.ui.HexFormatter;
import app.browser.callbacks.HistoryEntry;

import java.util.List;

public final class ItemsLambda implements p5.g_2 {
    public final List items;
    public final int selectedIndex;
    public final U.d0_2 selectedState;
    public final HexFormatter onTap;
    public final HexFormatter onLongPress;

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        C.d_2 lazyItemScope = (C.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        U.p_2 composer = (U.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        q5.j_2.f("$this$items", lazyItemScope);
        int i = intValue2;
        // When the incoming flags leave bits 112 clear, bits from composer.d on the index are
        // added. The skip test below reads the merged value.
        if ((intValue2 & 112) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        // Skip only when the index is unchanged and the composer allows skipping.
        if ((i & 721) != 144 || !composer.C()) {
            HistoryEntry historyEntry = (HistoryEntry) this.items.get(intValue);
            composer.V(1542383029);
            // p.b0_2.g builds a new interaction source only when composer.L yields U.l.a.
            // Otherwise the earlier object is reused.
            Object L = composer.L();
            if (L == U.l.a) {
                L = p.b0_2.g(composer);
            }
            A.k_2 interactionSource = (A.k_2) L;
            composer.q(false);
            g0.o_2 modifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.a_2.g(g0.l.a, interactionSource, new CloseAlbumAction(this.onTap, historyEntry, 0), new ClickActionLambda(this.onLongPress, 4, historyEntry), 188), this.selectedIndex);
            // Selection is worked out again on every pass. For example, the row at index 3 is
            // drawn selected only while selectedState holds 3.
            HistoryScreenKt.BookItem(modifier, historyEntry, false, intValue == ((Number) this.selectedState.getValue()).intValue(), new CloseAlbumAction(this.onTap, historyEntry, 1), composer, 448, 0);
        } else {
            composer.P();
        }
        return a5.y_2.a;
    }

    public ItemsLambda(List list, int i, U.d0_2 flowBox, HexFormatter hexFormatter, HexFormatter hexFormatter2) {
        this.items = list;
        this.selectedState = flowBox;
        this.selectedIndex = i;
        this.onTap = hexFormatter;
        this.onLongPress = hexFormatter2;
    }

}
