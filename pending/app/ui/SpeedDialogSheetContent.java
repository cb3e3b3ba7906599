/*
 * Holds the state and callbacks for a sheet's item list and builds its content when invoked with a
 * composer and an integer flags value. Unless the skip test passes, it wraps the stored items,
 * drag state, repository, two actions, factory and navigator in a mode-0 ItemsContentLambda. That
 * lambda goes to a.a_2.f together with a D.b_2 built from the column count, a modifier, the grid
 * state and the expanded flag. The first argument must be the composer and the second a Number,
 * because both are cast without checks.
 */
package app.ui;

import app.browser.tabs.TabsState;
import app.download.SwitchLambda;
import app.reader.BookmarkViewModel2;
import app.reader.ui.FactoryLambda;
import java.util.List;

public final class SpeedDialogSheetContent implements p5.e_2 {
    public final boolean compact;
    public final D.B_2 gridState;
    public final boolean expanded;
    public final List items;
    public final app.lazylist.M_2 dragState;
    public final BookmarkViewModel2 repository;
    public final SwitchLambda primaryAction;
    public final FactoryLambda factory;
    public final SwitchLambda secondaryAction;
    public final TabsState navigator;

    public SpeedDialogSheetContent(boolean compact, D.B_2 gridState, boolean expanded, List items,
                                   app.lazylist.M_2 dragState, BookmarkViewModel2 repository,
                                   SwitchLambda primaryAction, FactoryLambda factory,
                                   SwitchLambda secondaryAction, TabsState navigator) {
        this.compact = compact;
        this.gridState = gridState;
        this.expanded = expanded;
        this.items = items;
        this.dragState = dragState;
        this.repository = repository;
        this.primaryAction = primaryAction;
        this.factory = factory;
        this.secondaryAction = secondaryAction;
        this.navigator = navigator;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        // Content is built unless the flags masked with 11 equal 2 and C() returns true. For
        // example, flags 2 take the P() branch when C() holds, while flags 3 (3 & 11 = 3) always
        // build.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
            composer.P();
        } else {
            g0.o_2 modifier = androidx.compose.foundation.layout.c_2.q(g0.l.a);
            // One column normally, two in compact mode
            int columns = !this.compact ? 1 : 2;
            D.b_2 cells = new D.b_2(columns);
            ItemsContentLambda content = new ItemsContentLambda(this.items, this.dragState, this.repository,
                    this.primaryAction, this.factory, this.secondaryAction, this.navigator, 0);
            a.a_2.f(cells, modifier, this.gridState, null, this.expanded, null, null, null, false, content,
                    composer, 48, 488);
        }
        return a5.y_2.a;
    }
}
