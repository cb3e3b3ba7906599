package app.reader.ui;

import app.math.TranslateScreenUtils;

/**
 * Kind 9: the restart block of TranslateScreenUtils.CloseButton, composing it again with its colours
 * and close action; kinds 3 and 5 those of ReaderSettingsPanel.bookmarkButton and SearchButton (the
 * reader toolbar's, with its panel colours). Kind 2 waits with the panel in pending/.
 */
public final class ActionRowCallback implements p5.e_2 {
    public final int changed;
    public final Object colors;
    public final p5.a_2 onClose;
    public final int kind;

    public ActionRowCallback(int changed, Object colors, p5.a_2 onClose, int kind) {
        this.changed = changed;
        this.colors = colors;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        if (kind == 3) {
            ReaderSettingsPanel.bookmarkButton((PanelColors) colors, (G0.p_2) onClose, (U.p_2) composer, U.d_2.Y(changed | 1));
        } else if (kind == 5) {
            ReaderSettingsPanel.SearchButton((PanelColors) colors, (G0.p_2) onClose, (androidx.compose.runtime.Composer) composer, U.d_2.Y(changed | 1));
        } else {
            TranslateScreenUtils.CloseButton((PopupColors) colors, onClose, (U.p_2) composer, U.d_2.Y(changed | 1));
        }
        return a5.y_2.a;
    }
}
