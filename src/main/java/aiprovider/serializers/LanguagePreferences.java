package aiprovider.serializers;

import android.content.SharedPreferences;

import app.locale.TranslationLanguage;

/**
 * The translation languages the user chose: the language pages are translated into and the one
 * they are read as, each kept as its TranslationLanguage ordinal.
 */
public final class LanguagePreferences {
    public static final String KEY_TARGET = "sp_translate_language";
    public static final String KEY_SOURCE = "sp_source_language";

    public final SharedPreferences prefs;

    public LanguagePreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public TranslationLanguage getTargetLanguage() {
        return language(KEY_TARGET, TranslationLanguage.ZH_TW);
    }

    public void setTargetLanguage(TranslationLanguage language) {
        prefs.edit().putInt(KEY_TARGET, language.ordinal()).apply();
    }

    public TranslationLanguage getSourceLanguage() {
        return language(KEY_SOURCE, TranslationLanguage.EN);
    }

    /** A stored ordinal that no language has any more gives the default. */
    private TranslationLanguage language(String key, TranslationLanguage defaultLanguage) {
        TranslationLanguage[] languages = TranslationLanguage.values();
        int ordinal = prefs.getInt(key, defaultLanguage.ordinal());
        return ordinal >= 0 && ordinal < languages.length ? languages[ordinal] : defaultLanguage;
    }
}
