package app.reader.ui;

import app.reader.ui2.ReaderActionHandler;

/**
 * The restart block of ReaderSettingsPanel.themeGrid (the reading backgrounds panel): it holds that
 * call's arguments and runs it again with the caller's changed bits, the low bit set. The first commit
 * makes it only as kind 6.
 */
public final class PanelRestart implements p5.e_2 {
    public final int changed;
    public final int kind;
    public final ReaderActionHandler actions;
    public final PanelColors colors;
    public final reader.ReaderStyle prefs;
    public final p5.a_2 onClick;

    public PanelRestart(int changed, int kind, ReaderActionHandler actions, PanelColors colors, reader.ReaderStyle prefs, p5.a_2 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.actions = actions;
        this.colors = colors;
        this.prefs = prefs;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        U.p_2 composer = (U.p_2) p1;
        ((Integer) p2).getClass();
        q5.j_2.f("$prefs", prefs);
        q5.j_2.f("$onClick", onClick);
        ReaderSettingsPanel.themeGrid(colors, prefs, onClick, actions, composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
