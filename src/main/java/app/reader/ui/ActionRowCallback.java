package app.reader.ui;

import app.math.TranslateScreenUtils;

/**
 * Kind 9: the restart block of TranslateScreenUtils.CloseButton, composing it again with its colours
 * and close action; kinds 3 and 5 those of ReaderSettingsPanel.bookmarkButton and SearchButton (the
 * reader toolbar's, with its panel colours). Kind 2 is that of
 * ReaderSettingsPanel.renderIconLabel (a label of the reader guide).
 */
public final class ActionRowCallback implements p5.e_2 {
    public final int changed;
    public final Object colors;
    public final p5.a_2 onClose;
    public final int kind;
    public final int iconRes;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;

    /** Kind 2, renderIconLabel's restart block: its icon, text and modifier. */
    public ActionRowCallback(int iconRes, int changed, int kind, String text, androidx.compose.ui.Modifier modifier) {
        this(changed, null, null, kind, iconRes, text, modifier);
    }

    public ActionRowCallback(int changed, Object colors, p5.a_2 onClose, int kind) {
        this(changed, colors, onClose, kind, 0, null, null);
    }

    private ActionRowCallback(int changed, Object colors, p5.a_2 onClose, int kind, int iconRes, String text,
            androidx.compose.ui.Modifier modifier) {
        this.iconRes = iconRes;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.colors = colors;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        if (kind == 2) {
            ReaderSettingsPanel.renderIconLabel(iconRes, text, modifier, (androidx.compose.runtime.Composer) composer, U.d_2.Y(changed | 1));
        } else if (kind == 3) {
            ReaderSettingsPanel.bookmarkButton((PanelColors) colors, (G0.p_2) onClose, (U.p_2) composer, U.d_2.Y(changed | 1));
        } else if (kind == 5) {
            ReaderSettingsPanel.SearchButton((PanelColors) colors, (G0.p_2) onClose, (androidx.compose.runtime.Composer) composer, U.d_2.Y(changed | 1));
        } else {
            TranslateScreenUtils.CloseButton((PopupColors) colors, onClose, (U.p_2) composer, U.d_2.Y(changed | 1));
        }
        return a5.y_2.a;
    }
}
