/*
 * Holds the label, click handler, colours, enabled flag and changed flags of one
 * SpeedSettingsKt.PillButton call. From these, h composes that pill again on the composer it
 * receives, with changed's lowest bit set.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** The restart block of SpeedSettingsKt.PillButton (the H5 speed sheet's reset pill): composes it again with its arguments. */
public final class PillButtonRestart implements p5.e_2 {
    public final String text;
    public final Function0 onClick;
    /**
     * Both colours are kept as the long values PillButton takes and are passed back unchanged.
     */
    public final long backgroundColor;
    public final long textColor;
    public final boolean enabled;
    public final int changed;

    public PillButtonRestart(String text, Function0 onClick, long backgroundColor, long textColor, boolean enabled, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        SpeedSettingsKt.PillButton(text, onClick, backgroundColor, textColor, enabled, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
