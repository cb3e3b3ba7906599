package aiprovider.serializers;

import android.content.SharedPreferences;

import app.locale.TranslationLanguage;
import coroutines.ActionRunnable;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The translation languages the user chose: the language pages are translated into and the one
 * they are read as, each kept as its TranslationLanguage ordinal; and the split translation panel's
 * (app.browser.tabs.NavigatorHost) orientation, pane order, sync scroll and link-here switches.
 */
public final class LanguagePreferences {
    public static final String KEY_TARGET = "sp_translate_language";
    public static final String KEY_SOURCE = "sp_source_language";

    public static final String KEY_ORIENTATION = "sp_translate_orientation";

    /** The switches as the property references their holders' delegate forms take, in this order. */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(LanguagePreferences.class, "swapped", "getSwapped()Z", 0),
            new PropertyReference1Impl(LanguagePreferences.class, "syncScroll", "getSyncScroll()Z", 0),
            new PropertyReference1Impl(LanguagePreferences.class, "linkHere", "getLinkHere()Z", 0)
    };

    public final SharedPreferences prefs;
    public final ActionRunnable swappedPref;
    public final ActionRunnable syncScrollPref;
    public final ActionRunnable linkHerePref;

    public LanguagePreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        this.swappedPref = new ActionRunnable(prefs, "sp_translate_swapped", false);
        this.syncScrollPref = new ActionRunnable(prefs, "sp_translate_sync_scroll", false);
        this.linkHerePref = new ActionRunnable(prefs, "sp_translate_link_here", false);
    }

    public boolean isSyncScrollEnabled() {
        return syncScrollPref.get();
    }

    public boolean isLinkHereEnabled() {
        return linkHerePref.get();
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

    /** The language a page is translated from, as the image translation reads it (AppSettings2.language). */
    public TranslationLanguage current() {
        return getSourceLanguage();
    }

    /** Whether a translated picture shows in the split panel's separate page, else in the tab (ImageTranslateJob). */
    public boolean getOpenInSeparatePage() {
        return prefs.getBoolean("sp_translate_in_separate_page", false);
    }

    /** A stored ordinal that no language has any more gives the default. */
    private TranslationLanguage language(String key, TranslationLanguage defaultLanguage) {
        TranslationLanguage[] languages = TranslationLanguage.values();
        int ordinal = prefs.getInt(key, defaultLanguage.ordinal());
        return ordinal >= 0 && ordinal < languages.length ? languages[ordinal] : defaultLanguage;
    }
}
