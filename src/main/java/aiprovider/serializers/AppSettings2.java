package aiprovider.serializers;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import coroutines.ActionRunnable;

/**
 * The app's settings, kept in its default SharedPreferences and handed out by Koin as one
 * instance. Where the screens name one setting in two ways (homeUrl and homePage, isDarkMode and
 * isDarkTheme, appSettings and userAgentPreferences) both names read the same value.
 */
public final class AppSettings2 {
    public static final String KEY_HOME_URL = "sp_home_url";
    public static final String KEY_LANGUAGE = "sp_ui_locale_language";
    public static final String KEY_INCOGNITO = "sp_incognito";
    public static final String KEY_HIDDEN_URLS = "sp_hidden_home_shortcut_urls";
    public static final String DEFAULT_HOME_URL = "about:blank";

    public final SharedPreferences prefs;
    public final AppSettings appSettings;
    public final AppSettings userAgentPreferences;
    public final ActionRunnable darkMode;
    public final ActionRunnable darkModeOverride;
    public final ActionRunnable customThemeActive;
    public final ActionRunnable centerDialogs;
    public final ActionRunnable fixedToolbar;

    public AppSettings2(SharedPreferences prefs) {
        this.prefs = prefs;
        this.appSettings = new AppSettings(prefs);
        this.userAgentPreferences = appSettings;
        this.darkMode = new ActionRunnable(prefs, "sp_dark_mode", false);
        this.darkModeOverride = new ActionRunnable(prefs, "sp_dark_mode_override", false);
        this.customThemeActive = new ActionRunnable(prefs, "sp_custom_theme", false);
        this.centerDialogs = new ActionRunnable(prefs, "sp_center_dialogs", false);
        this.fixedToolbar = new ActionRunnable(prefs, "sp_fixed_toolbar", false);
    }

    public final String getHomeUrl() {
        String url = prefs.getString(KEY_HOME_URL, DEFAULT_HOME_URL);
        return url != null ? url : DEFAULT_HOME_URL;
    }

    public final void setHomeUrl(String url) {
        prefs.edit().putString(KEY_HOME_URL, url).apply();
    }

    public final String getHomePage() {
        return getHomeUrl();
    }

    /** The language the user chose for the app's screens; blank follows the system. */
    public final String getLanguageTag() {
        String tag = prefs.getString(KEY_LANGUAGE, "");
        return tag != null ? tag : "";
    }

    public final void setLanguageTag(String tag) {
        prefs.edit().putString(KEY_LANGUAGE, tag).apply();
    }

    public final boolean isDarkMode() {
        return darkMode.get();
    }

    public final boolean isDarkTheme() {
        return isDarkMode();
    }

    public final boolean isCustomThemeEnabled() {
        return customThemeActive.get();
    }

    /** Whether pages are darkened everywhere, switched by the browser's dark-mode control. */
    public final boolean isGlobalEnabled() {
        return darkModeOverride.get();
    }

    public final boolean isIncognito() {
        return prefs.getBoolean(KEY_INCOGNITO, false);
    }

    public final void setIncognito(boolean value) {
        prefs.edit().putBoolean(KEY_INCOGNITO, value).apply();
    }

    /** The home shortcuts the user hid. */
    public final Set<String> getHiddenUrls() {
        Set<String> urls = prefs.getStringSet(KEY_HIDDEN_URLS, null);
        return urls != null ? new HashSet<>(urls) : Collections.emptySet();
    }

    public final void unhideUrl(String url) {
        Set<String> urls = new HashSet<>(getHiddenUrls());
        urls.remove(url);
        prefs.edit().putStringSet(KEY_HIDDEN_URLS, urls).apply();
    }
}
