package aiprovider.serializers;

import android.content.SharedPreferences;

import app.settings.CustomFont;
import app.settings.FontType;
import holders.ColorStateHolder;
import holders.EnumPreference;

/**
 * The reader's font settings, kept in the app's SharedPreferences: the scale in percent, the
 * typeface kind and the custom font (its name and address under two keys; none when no name is
 * stored).
 */
public final class FontPreferences {
    public static final String KEY_CUSTOM_FONT_NAME = "sp_custom_font_name";
    public static final String KEY_CUSTOM_FONT_URL = "sp_custom_font_url";

    public final SharedPreferences prefs;
    public final ColorStateHolder fontScaleHolder;
    public final EnumPreference<FontType> fontTypeHolder;

    public FontPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        this.fontScaleHolder = new ColorStateHolder(prefs, "sp_font_scale", 96);
        this.fontTypeHolder = new EnumPreference<>(prefs, "sp_font_type", FontType.SYSTEM_DEFAULT);
    }

    public final int getFontScale() {
        return fontScaleHolder.get();
    }

    public final void setFontScale(int percent) {
        fontScaleHolder.set(percent);
    }

    /** The custom scale when none is stored ("sp_customFontSize", kept as a string), in percent. */
    public final int getDefaultCustomFontSize() {
        return 100;
    }

    public final FontType getFontType() {
        return fontTypeHolder.get();
    }

    public final void setFontType(FontType type) {
        prefs.edit().putInt(fontTypeHolder.key, type.ordinal()).apply();
    }

    public final CustomFont getCustomFont() {
        String name = prefs.getString(KEY_CUSTOM_FONT_NAME, null);
        return name == null ? null : new CustomFont(name, prefs.getString(KEY_CUSTOM_FONT_URL, ""));
    }

    public final void setCustomFont(CustomFont font) {
        SharedPreferences.Editor editor = prefs.edit();
        if (font == null) {
            editor.remove(KEY_CUSTOM_FONT_NAME).remove(KEY_CUSTOM_FONT_URL);
        } else {
            editor.putString(KEY_CUSTOM_FONT_NAME, font.name).putString(KEY_CUSTOM_FONT_URL, font.url);
        }
        editor.apply();
    }
}
