package app.reader.ui;

import java.util.List;
import app.reader.ui2.ReaderSearchCallbacks;

/**
 * One class stands behind many composables' restart blocks, and kind picks which one runs. Built
 * here: kind 7, ReaderSettingsPanel.CatalogContent's (the reader drawer's chapter list; the first
 * commit calls it there as ReaderControlSheet.TabStrip); the other kinds wait in pending/ as
 * ScreenRenderer.2.java.
 */
public final class ScreenRenderer implements p5.e_2 {
    public final int changed;
    public final int kind;
    public final kotlin.Function callback;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenRenderer(int changed, int kind, kotlin.Function callback, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        U.p_2 composer = (U.p_2) p1;
        ((Integer) p2).getClass();
        LoadRequest selectedTab = (LoadRequest) this.third;
        q5.j_2.f("$selectedTab", selectedTab);
        ReaderSettingsPanel.CatalogContent((PopupColors) this.first, (List) this.second, selectedTab, (ReaderSearchCallbacks) this.callback,
                composer, U.d_2.Y(this.changed | 1));
        return a5.y_2.a;
    }
}
