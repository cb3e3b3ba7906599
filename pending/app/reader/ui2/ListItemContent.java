/*
 * Renders one list row for the index passed to n. It looks up the Article at that index in
 * itemsState and builds select and delete callbacks bound to that Article. It passes them with
 * itemContent to SideSheetHelper.ArticleListItem, then calls N.q0_2.d only when the index is below
 * b5.p_2.O of the same list.
 */
package app.reader.ui2;

import app.storage.Article;
import app.sidesheet.SideSheetHelper;
import app.media.ThumbnailLoader;
import app.reader.ItemDeleteCallback;
import app.reader.SelectionCallback;

import java.util.List;

public final class ListItemContent implements p5.g_2 {
    public final ThumbnailLoader itemContent;
    public final U.W_2 itemsState;
    public final ArticleSelectCallback onItemSelect;
    public final ItemDeleteCallback onItemDelete;

    public ListItemContent(ThumbnailLoader itemContent, U.W_2 itemsState, ArticleSelectCallback onItemSelect, ItemDeleteCallback onItemDelete) {
        this.itemContent = itemContent;
        this.itemsState = itemsState;
        this.onItemSelect = onItemSelect;
        this.onItemDelete = onItemDelete;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        C.d_2 items = (C.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        U.p_2 composer = (U.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        q5.j_2.f("$this$items", items);

        if ((intValue2 & 112) == 0) {
            // Only when none of the bits in mask 112 is set does composer.d on the index add 32
            // (true) or 16 (false).
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // Example: flags of 128 with composer.d false become 144. If composer.C() is also true,
        // only composer.P() runs and no row is built.
        if ((intValue2 & 721) == 144 && composer.C()) {
            composer.P();
            return a5.y_2.a;
        }
        U.Q0_2 itemsState = this.itemsState;
        // The index must lie inside the current list, or List.get throws
        // IndexOutOfBoundsException.
        Article selectedItem = (Article) ((List) itemsState.getValue()).get(intValue);
        g0.o_2 modifier = androidx.compose.foundation.layout.b_2.k(g0.l.a, 0.0f, 10, 1);
        SelectionCallback onSelect = new SelectionCallback(onItemSelect, 22, selectedItem);
        GridItemClick onHoldDrag = new GridItemClick(onItemDelete, 4, selectedItem);
        SideSheetHelper.ArticleListItem(modifier, itemContent, selectedItem, onSelect, onHoldDrag, composer, 582, 0);
        if (intValue < b5.p_2.O((List) itemsState.getValue())) {
            N.q0_2.d(null, 0L, 1, 0.0f, composer, 384, 11);
        }
        return a5.y_2.a;
    }
}
