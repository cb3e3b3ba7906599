package app.ui;

import app.math.TranslateScreenUtils;
import app.reader.ui.PopupColors;

/** The restart lambda of TranslateScreenUtils.ActionButton: composes it again with its arguments. */
public final class ActionButtonRestart implements p5.e_2 {
    public final String label;
    public final int iconRes;
    public final PopupColors colors;
    public final g0.o_2 modifier;
    public final boolean enabled;
    public final p5.a_2 onClick;
    public final int changed, defaults;

    public ActionButtonRestart(String label, int iconRes, PopupColors colors, g0.o_2 modifier, boolean enabled,
            p5.a_2 onClick, int changed, int defaults) {
        this.label = label;
        this.iconRes = iconRes;
        this.colors = colors;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        TranslateScreenUtils.ActionButton(label, iconRes, colors, modifier, enabled, onClick, (U.p_2) composer,
                U.d_2.Y(changed | 1), defaults);
        return a5.y_2.a;
    }
}
