package app.reader.ui;

/**
 * The restart block of ReaderSettingsPanel.ColorSwatch (the page settings panel's colour presets): it
 * holds that call's arguments and runs it again with the caller's changed bits, the low bit set.
 */
public final class SurfaceCallback implements p5.e_2 {
    public final long color;
    public final boolean selected;
    public final PanelColors colors;
    public final p5.a_2 onTap;
    public final int changed;

    public SurfaceCallback(long color, boolean selected, PanelColors colors, p5.a_2 onTap, int changed) {
        this.color = color;
        this.selected = selected;
        this.colors = colors;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        ((Integer) p2).getClass();
        ReaderSettingsPanel.ColorSwatch(color, selected, colors, onTap, (U.p_2) p1, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
