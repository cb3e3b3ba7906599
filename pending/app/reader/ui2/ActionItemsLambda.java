/*
 * Emits one indexed entry of a saved-page list. The index picks a SavedPage from itemsState, and
 * that page goes to AppUtils3.SavedPageItem with onEdit and onRemove, each wrapped in a
 * SelectionCallback bound to the page.
 */
package app.reader.ui2;

import app.reader.SelectionCallback;
import app.storage.SavedPage;
import app.util2.AppUtils3;
import java.util.List;

public final class ActionItemsLambda implements p5.g_2 {
    public final U.W_2 itemsState;
    public final SettleAnimation onEdit;
    public final SettleAnimation onRemove;

    public ActionItemsLambda(U.W_2 itemsState, SettleAnimation onEdit, SettleAnimation onRemove) {
        this.itemsState = itemsState;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        C.d_2 itemScope = (C.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        U.p_2 composer = (U.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Skip recomposition when the item index is unchanged.
        if ((((intValue2 & 112) == 0 ? (composer.d(intValue) ? 32 : 16) | intValue2 : intValue2) & 721) == 144 && composer.C()) {
            composer.P();
        } else {
            U.Q0_2 items = this.itemsState;
            // List.get throws IndexOutOfBoundsException for an index outside the list. The list is
            // read again from itemsState for the comparison below.
            SavedPage savedPage = (SavedPage) ((List) items.getValue()).get(intValue);
            AppUtils3.SavedPageItem(savedPage, new SelectionCallback(this.onEdit, 24, savedPage), new SelectionCallback(this.onRemove, 25, savedPage), composer, 8);
            if (intValue < b5.p_2.O((List) items.getValue())) {
                N.q0_2.d(null, 0L, 1, 0.0F, composer, 384, 11);
            }
        }
        return a5.y_2.a;
    }
}
