package app.reader.ui;

/**
 * The restart block of ReaderSettingsPanel.SettingItem (the page settings panel's restore and auto
 * page buttons): it holds that call's arguments and runs it again with the caller's changed bits,
 * the low bit set.
 */
public final class SettingRowAction implements p5.e_2 {
    public final int iconRes;
    public final String label;
    public final PanelColors colors;
    public final boolean selected;
    public final p5.a_2 onClick;
    public final int changed;
    public final int defaults;

    public SettingRowAction(int iconRes, String label, PanelColors colors, boolean selected, p5.a_2 onClick, int changed, int defaults) {
        this.iconRes = iconRes;
        this.label = label;
        this.colors = colors;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        ((Integer) p2).getClass();
        ReaderSettingsPanel.SettingItem(iconRes, U.d_2.Y(changed | 1), defaults, colors, (U.p_2) p1, label, onClick, selected);
        return a5.y_2.a;
    }
}
