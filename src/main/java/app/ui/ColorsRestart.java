/*
 * Holds the colours and changed flags of one ReadAloudButton call, and h composes
 * TranslateScreenUtils.ReadAloudButton again on the composer it is given, passing changed with its
 * lowest bit set through U.d_2.Y.
 */
package app.ui;

import app.math.TranslateScreenUtils;
import app.reader.ui.PopupColors;

/** Kind 0: the restart block of TranslateScreenUtils.ReadAloudButton, composing it again with its colours. */
public final class ColorsRestart implements p5.e_2 {
    public final PopupColors colors;
    public final int changed;
    public final int kind;

    public ColorsRestart(PopupColors colors, int changed, int kind) {
        this.colors = colors;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        TranslateScreenUtils.ReadAloudButton(colors, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
