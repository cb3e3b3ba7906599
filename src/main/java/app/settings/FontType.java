package app.settings;

import com.quaralio.R;

/**
 * The typeface the reader shows a book in: the system's, two built-in families, or the custom
 * font the user picked (FontPreferences.getCustomFont). resId is the name shown for it.
 */
public enum FontType {
    SYSTEM_DEFAULT(R.string.font_type_system),
    SERIF(R.string.font_type_serif),
    MONOSPACE(R.string.font_type_monospace),
    CUSTOM(R.string.font_type_custom);

    public final int resId;

    FontType(int resId) {
        this.resId = resId;
    }
}
