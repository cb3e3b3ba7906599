package app.reader.ui;

/**
 * The restart block of ReaderSettingsPanel.PageIndicator's round button form (a stepper's decrease and
 * increase buttons): it holds that call's arguments and runs it again with the caller's changed
 * bits, the low bit set.
 */
public final class BadgeParamsCallback implements p5.e_2 {
    public final Integer icon;
    public final String label;
    public final PanelColors colors;
    public final int dots;
    public final Integer textSize;
    public final boolean enabled;
    public final app.emulator.callbacks.Factory onTap;
    public final int changed;

    public BadgeParamsCallback(Integer icon, String label, PanelColors colors, int dots, Integer textSize, boolean enabled,
            app.emulator.callbacks.Factory onTap, int changed) {
        this.icon = icon;
        this.label = label;
        this.colors = colors;
        this.dots = dots;
        this.textSize = textSize;
        this.enabled = enabled;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        ((Integer) p2).getClass();
        ReaderSettingsPanel.PageIndicator(icon, label, colors, dots, textSize, enabled, onTap, (U.p_2) p1, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
