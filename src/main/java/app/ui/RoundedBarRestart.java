package app.ui;

import app.math.TranslateScreenUtils;

/** The restart block of TranslateScreenUtils.RoundedBar (the sheet's handle): composes it again with its arguments. */
public final class RoundedBarRestart implements p5.e_2 {
    public final float width;
    public final long color;
    public final g0.o_2 modifier;
    public final int changed;

    public RoundedBarRestart(float width, long color, g0.o_2 modifier, int changed) {
        this.width = width;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        TranslateScreenUtils.RoundedBar(width, color, modifier, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
