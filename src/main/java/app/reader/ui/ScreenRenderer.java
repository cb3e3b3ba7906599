package app.reader.ui;

import app.reader.ui2.ReaderSearchCallbacks;

import java.util.List;

/**
 * One class stands behind many composable entry points, and kind picks which one runs. What first,
 * second, third and callback hold depends on the kind. Each constructor writes its own slot
 * layout, so a case must read the slots its constructor filled, or the casts fail at run time.
 */
public final class ScreenRenderer implements p5.e_2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final kotlin.Function callback;

    public ScreenRenderer(int changed, int kind, kotlin.Function callback, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Built here: kind 7; the other kinds wait in ScreenRenderer.2.java.
        switch (this.kind) {
            case 7: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                PopupColors item = (PopupColors) this.first;
                // tabs is cast to List only at the call, so any List implementation is accepted.
                Object tabs = this.second;
                LoadRequest selectedTab = (LoadRequest) this.third;
                q5.j_2.f("$selectedTab", selectedTab);
                ReaderSettingsPanel.CatalogContent(item, (List) tabs, selectedTab, (ReaderSearchCallbacks) this.callback, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            default:
                throw new UnsupportedOperationException("ScreenRenderer kind " + kind + " waits in ScreenRenderer.2.java");
        }
    }
}
