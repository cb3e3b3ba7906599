package app.ui;

import app.math.TranslateScreenUtils;
import app.reader.ui.PopupColors;

/** The restart lambda of TranslateScreenUtils.TranslateLabel: composes it again with its arguments. */
public final class LabelRestart implements p5.e_2 {
    public final String text;
    public final PopupColors colors;
    public final g0.o_2 modifier;
    public final boolean highlighted;
    public final G0.p_2 onClick;
    public final int changed, defaults;

    public LabelRestart(String text, PopupColors colors, g0.o_2 modifier, boolean highlighted, G0.p_2 onClick,
            int changed, int defaults) {
        this.text = text;
        this.colors = colors;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        TranslateScreenUtils.TranslateLabel(text, colors, modifier, highlighted, onClick, (U.p_2) composer,
                U.d_2.Y(changed | 1), defaults);
        return a5.y_2.a;
    }
}
