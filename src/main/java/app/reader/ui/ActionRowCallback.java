package app.reader.ui;

import app.math.TranslateScreenUtils;

/**
 * Kind 9: the restart block of TranslateScreenUtils.CloseButton, composing it again with its colours
 * and close action. The kinds ReaderSettingsPanel makes (2, 3 and 5) wait with the panel in pending/.
 */
public final class ActionRowCallback implements p5.e_2 {
    public final int changed;
    public final PopupColors colors;
    public final p5.a_2 onClose;
    public final int kind;

    public ActionRowCallback(int changed, PopupColors colors, p5.a_2 onClose, int kind) {
        this.changed = changed;
        this.colors = colors;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        TranslateScreenUtils.CloseButton(colors, onClose, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
