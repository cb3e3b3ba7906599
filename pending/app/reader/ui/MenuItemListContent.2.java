/*
 * Draws one row of a lazy list or grid. n receives the item scope, the row index, the composer and
 * the change flags, and fills in whichever flag bits the caller left unset. It then either skips
 * the row or fetches items[index] and draws it with a click action built from onItemClick.
 */
package app.reader.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.browser.callbacks.ItemClickAction;
import app.reader2.ReaderChapterItem;
import app.controls.ComposeNodeInserter;
import app.download.ActionCallback;
import app.entries.ListEntry;
import app.entries.ListEntryViews;
import app.status.StatusItem;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of app.reader.ui.MenuItemListContent (the src piece holds kinds 0 and 1, the read-aloud
 * playlist's and voice list's rows): kind 2 and the default. Not compiled.
 * One item renderer for four lists, picked by kind: 0 ReaderChapterItem, 1 ReaderSettingsItem, 2
 * ListEntry, any other value StatusItem. onItemClick must match: p5.c_2 for 0, kotlin.jvm.internal.FunctionReferenceImpl for 1,
 * ActionCallback for 2, U.W_2 otherwise. A mismatch throws ClassCastException when the item is
 * drawn.
 */
public final class MenuItemListContent extends q5.k_2 implements p5.g_2 {
    public final int kind;
    /**
     * Read directly at the index that n receives, so it must hold at least index+1 elements; the
     * default branch also requires it to be an ArrayList.
     */
    public final List items;
    public final Object onItemClick;

    public MenuItemListContent(List list, Object obj, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.onItemClick = obj;
    }


    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 2: {
                C.d_2 lazyItemScope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                int i;
                // Bits 6 describe the scope argument and bits 48 describe the index. When the
                // caller left them at zero, they are filled from f and d: 4 or 2 for the scope, 32
                // or 16 for the index.
                if ((flags & 6) == 0) {
                    i = flags | (composer.f(lazyItemScope) ? 4 : 2);
                } else {
                    i = flags;
                }
                if ((flags & 48) == 0) {
                    i |= composer.d(index) ? 32 : 16;
                }
                // 147 masks bits 128, 16, 2 and 1, and 146 requires 128, 16 and 2 set with 1
                // clear. With flags 128 and both f and d false, i becomes 146, so C() decides
                // whether P() skips the row; with flags 0, i becomes 18 and the row is always
                // drawn.
                if ((i & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    ListEntry entry = (ListEntry) this.items.get(index);
                    composer.V(-1598172290);
                    // A new ItemClickAction with code 15 is built on every draw in this branch,
                    // carrying the entry along with the ActionCallback.
                    ListEntryViews.EntryRow(entry, new ItemClickAction((ActionCallback) this.onItemClick, 15, entry), composer, 8);
                    composer.q(false);
                }
                return a5.y_2.a;
            }
            default: {
                D.n_2 gridItemScope = (D.n_2) obj;
                int index = ((Number) obj2).intValue();
                U.p_2 composer2 = (U.p_2) obj3;
                int flags3 = ((Number) obj4).intValue();
                int i3;
                if ((flags3 & 6) == 0) {
                    i3 = flags3 | (composer2.f(gridItemScope) ? 4 : 2);
                } else {
                    i3 = flags3;
                }
                if ((flags3 & 48) == 0) {
                    i3 |= composer2.d(index) ? 32 : 16;
                }
                if ((i3 & 147) == 146 && composer2.C()) {
                    composer2.P();
                } else {
                    StatusItem statusItem = (StatusItem) ((ArrayList) this.items).get(index);
                    composer2.V(1210527736);
                    composer2.V(1424523223);
                    U.W_2 mutableState = (U.W_2) this.onItemClick;
                    // The non-short-circuit | calls f on both the state and the item every time.
                    // The stored ItemClickAction with code 20 is reused unless either call reports
                    // true or L returns U.l.a, in which case a new one is built and stored.
                    boolean changed3 = composer2.f(mutableState) | composer2.f(statusItem);
                    Object remembered3 = composer2.L();
                    if (changed3 || remembered3 == U.l.a) {
                        remembered3 = new ItemClickAction(mutableState, 20, statusItem);
                        composer2.f0(remembered3);
                    }
                    p5.a_2 onClick = (p5.a_2) remembered3;
                    composer2.q(false);
                    AppUtils.DisplayStatusText(statusItem, onClick, composer2, 0);
                    composer2.q(false);
                }
                return a5.y_2.a;
            }
        }
    }
}
