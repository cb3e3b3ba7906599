package settings;

import android.content.SharedPreferences;

import aiprovider.serializers.LanguagePreferences;
import app.locale.TranslationLanguage;

/**
 * The page translation's settings as the page menu reads them (AppSettings2.languagePrefs, read by
 * PageControlPanel): the engine (an index into BookmarkFolder's entries), the target language
 * (LanguagePreferences'), and whether pages are translated on their own.
 */
public final class TranslationPrefs {
    public static final String KEY_ENGINE = "sp_translate_engine";
    public static final String KEY_AUTO = "sp_auto_translate";
    private final SharedPreferences prefs;
    private final LanguagePreferences languages;

    public TranslationPrefs(SharedPreferences prefs, LanguagePreferences languages) {
        this.prefs = prefs;
        this.languages = languages;
    }

    public int getEngine() {
        return prefs.getInt(KEY_ENGINE, 0);
    }

    public TranslationLanguage getLanguage() {
        return languages.getTargetLanguage();
    }

    public boolean isTranslationEnabled() {
        return prefs.getBoolean(KEY_AUTO, false);
    }
}
