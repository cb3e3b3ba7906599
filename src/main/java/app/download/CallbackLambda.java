package app.download;

import app.settings.CustomFont;
import app.settings.FontType;
import app.ui.FontFolderFragment;

/**
 * A handler that takes a value, one kind per caller. Kind 11 (the font folder screen's font
 * choice, FontFolderScreen): the chosen font becomes the custom font and the font type custom, and
 * the screen closes.
 */
public final class CallbackLambda implements p5.c_2 {
    public final int kind;
    public final FontFolderFragment fragment;

    public CallbackLambda(int kind, FontFolderFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object k(Object value) {
        if (kind != 11) {
            throw new UnsupportedOperationException("CallbackLambda kind " + kind);
        }
        fragment.getAppSettings().fontPrefs.setCustomFont((CustomFont) value);
        fragment.getAppSettings().fontPrefs.setFontType(FontType.CUSTOM);
        fragment.G(false, false);
        return kotlin.Unit.INSTANCE;
    }
}
