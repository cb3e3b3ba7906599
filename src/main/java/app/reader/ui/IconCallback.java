package app.reader.ui;

/**
 * The restart block of ReaderSettingsPanel.PageIndicator's check box form (a stepper's follow-system
 * badge): it holds that call's arguments and runs it again with the caller's changed bits, the low
 * bit set. The first commit makes it only as kind 1.
 */
public final class IconCallback implements p5.e_2 {
    public final boolean isSelected;
    public final PanelColors colors;
    public final int changed;
    public final int kind;

    public IconCallback(boolean isSelected, PanelColors colors, int changed, int kind) {
        this.isSelected = isSelected;
        this.colors = colors;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        ((Integer) p2).getClass();
        ReaderSettingsPanel.PageIndicator(isSelected, colors, (U.p_2) p1, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
