/*
 * Replays one composable call, picked by kind in h, from arguments held in first, second, third
 * and callback. h casts p1 to the composer, forces p2 to unbox, casts each field back to the type
 * its target expects, and passes U.d_2.Y(changed | 1) as flags. The constructors store their
 * arguments in different field orders, so each constructor works only with the kind that reads its
 * layout. Kinds without a case throw UnsupportedOperationException instead of rendering.
 */
package app.reader.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import app.reader.ui2.ReaderSearchCallbacks;

import java.util.List;

public final class ScreenRenderer implements p5.e_2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final kotlin.Function callback;

    /**
     * changed comes before kind here, and both are ints, so a swap compiles silently; the other
     * two constructors take kind last.
     */
    public ScreenRenderer(int changed, int kind, kotlin.Function callback, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Stores the item scope, reorder state, key and content for kinds 10 and 11. Each casts second
     * to its own state type, and kind 10 also casts third to Integer.
     */
    public ScreenRenderer(Object itemScope, app.lazylist.I_2 reorderState, Object key, g0.o_2 modifier,
            LazyLayoutAnimateItemElement element, c0.b_2 content, int changed, int kind) {
        this.kind = kind;
        this.first = itemScope;
        this.second = reorderState;
        this.third = key;
        this.callback = content;
        this.changed = changed;
    }

    /**
     * Puts the item in first and the title in second, the layout kind 5 reads. Kind 5 casts
     * callback to BadgeState, so action must implement that type.
     */
    public ScreenRenderer(String title, PopupColors item, p5.a_2 onBack, p5.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.second = title;
        this.first = item;
        this.third = onBack;
        this.callback = action;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Built here: kinds 5, 7, 10 and 11; the other kinds wait in ScreenRenderer.2.java.
        switch (this.kind) {
            case 5: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String title = (String) this.second;
                q5.j_2.f("$title", title);
                PopupColors item = (PopupColors) this.first;
                p5.a_2 onBack = (p5.a_2) this.third;
                q5.j_2.f("$onBack", onBack);
                ReaderSettingsPanel.panelHeader(title, item, onBack, (app.reader.ui2.BadgeState) this.callback, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            case 7: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                PopupColors item = (PopupColors) this.first;
                Object tabs = this.second;
                LoadRequest selectedTab = (LoadRequest) this.third;
                q5.j_2.f("$selectedTab", selectedTab);
                // second is cast to List only at this call, so whatever Object was stored there
                // must be a List.
                ReaderSettingsPanel.CatalogContent(item, (List) tabs, selectedTab, (ReaderSearchCallbacks) this.callback, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            case 10: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                D.n_2 itemScope = (D.n_2) this.first;
                q5.j_2.f("$this_ReorderableItem", itemScope);
                app.lazylist.M_2 reorderState = (app.lazylist.M_2) this.second;
                q5.j_2.f("$state", reorderState);
                app.util2.B_2.e(itemScope, reorderState, (Integer) this.third, (c0.b_2) this.callback, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            case 11: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                C.d_2 itemScope = (C.d_2) this.first;
                q5.j_2.f("$this_ReorderableItem", itemScope);
                app.lazylist.Q reorderState = (app.lazylist.Q) this.second;
                q5.j_2.f("$state", reorderState);
                Object key = this.third;
                // Unlike kind 10, kind 11 passes key by name to q5.j_2.f and hands it on as a
                // plain Object.
                q5.j_2.f("$key", key);
                app.util2.F_2.c(itemScope, reorderState, key, (c0.b_2) this.callback, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            default:
                throw new UnsupportedOperationException("ScreenRenderer kind " + kind + " waits in ScreenRenderer.2.java");
        }
    }
}
