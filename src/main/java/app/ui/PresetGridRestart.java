/*
 * Holds every argument of one SpeedSettingsKt.SpeedPresetGrid call, so h can repeat that call with
 * the composer it is handed and then return a5.y_2.a.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** The restart block of SpeedSettingsKt.SpeedPresetGrid (the H5 speed sheet's preset chips): composes it again with its arguments. */
public final class PresetGridRestart implements p5.e_2 {
    public final int selectedSpeed;
    public final long selectedTextColor;
    public final long textColor;
    public final long selectedBackground;
    public final Function1 onSelect;
    /**
     * These are the caller's changed flags. h forwards them through U.d_2.Y with the lowest bit
     * set.
     */
    public final int changed;

    public PresetGridRestart(int selectedSpeed, long selectedTextColor, long textColor, long selectedBackground, Function1 onSelect, int changed) {
        this.selectedSpeed = selectedSpeed;
        this.selectedTextColor = selectedTextColor;
        this.textColor = textColor;
        this.selectedBackground = selectedBackground;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        // h never reads its own flags argument; it forwards only the stored changed value.
        SpeedSettingsKt.SpeedPresetGrid(selectedSpeed, selectedTextColor, textColor, selectedBackground, onSelect, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
