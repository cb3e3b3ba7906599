package aiprovider.serializers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.folders.SavedLocation;
import app.reader2.LocalBook;
import app.storage.SettingsUpdate;

import coroutines.ActionRunnable;
import holders.EnumPreference;
import holders.StringPreference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The app's settings, kept in its default SharedPreferences and handed out by Koin as one
 * instance. Where the screens name one setting in two ways (homeUrl and homePage, isDarkMode and
 * isDarkTheme, appSettings and userAgentPreferences, readerPreferences and readerPrefs) both names
 * read the same value.
 */
public final class AppSettings2 {
    public static final String KEY_HOME_URL = "sp_home_url";
    public static final String KEY_LANGUAGE = "sp_ui_locale_language";
    public static final String KEY_INCOGNITO = "sp_incognito";
    public static final String KEY_HIDDEN_URLS = "sp_hidden_home_shortcut_urls";
    public static final String KEY_LOCAL_BOOKS = "sp_local_books";
    public static final String KEY_SHORTCUTS = "sp_home_shortcuts";
    public static final String KEY_SEARCH_ENGINE = "sp_search_engine";
    public static final String KEY_SPLIT_SEARCH = "sp_split_search_items";
    public static final String KEY_SAVED_LOCATIONS = "sp_saved_locations";
    public static final String KEY_SITE_SETTINGS = "sp_site_settings";
    public static final String DEFAULT_HOME_URL = "https://home.browser.example/";
    /** The Compose compiler's stability flags of this class ($stable), as composables pass them on. */
    public static int stability;

    /**
     * The boolean settings as the property references their holders' delegate forms take, in the
     * order the holders are declared (the holders find their value by key, not by this).
     */
    public static final KProperty[] propertyRefs = {
            new PropertyReference1Impl(AppSettings2.class, "darkMode", "getDarkMode()Z", 0),
            new PropertyReference1Impl(AppSettings2.class, "darkModeOverride", "getDarkModeOverride()Z", 0),
            new PropertyReference1Impl(AppSettings2.class, "customThemeActive", "getCustomThemeActive()Z", 0),
            new PropertyReference1Impl(AppSettings2.class, "centerDialogs", "getCenterDialogs()Z", 0),
            new PropertyReference1Impl(AppSettings2.class, "fixedToolbar", "getFixedToolbar()Z", 0)
    };
    public static final KProperty[] delegatedProperties = propertyRefs;

    public final SharedPreferences prefs;
    public final AppSettings appSettings;
    public final AppSettings userAgentPreferences;
    public final ActionRunnable darkMode;
    public final ActionRunnable darkModeOverride;
    public final ActionRunnable customThemeActive;
    public final ActionRunnable centerDialogs;
    public final ActionRunnable fixedToolbar;
    /** Whether a link's long-press menu offers "Go to" (ImageSaver.showContextMenu). */
    public final ActionRunnable linkSetting;
    public final ReaderPreferences readerPreferences;
    public final ReaderPreferences readerPrefs;
    /** The chosen search engine: a search.PageType ordinal or a custom engine's id. */
    public final StringPreference searchEngine;
    /** The user's own search engines, as search.SearchEngines.serializeCustomEngines writes them. */
    public final StringPreference customSearchEngines;
    public final LanguagePreferences languagePreferences;
    /** languagePreferences, as the image translation names it. */
    public final LanguagePreferences language;
    public final ReadingSettings readingSettings;
    public final EnumPreference<ToolbarPosition> toolbarPosition;
    public final FontPreferences fontPrefs;
    public final DisplayPreferences displayPrefs;
    /** The configured AI providers. */
    public final AiSettings aiSettings;
    public final ReaderWindows readerWindows;
    /** The home page's layout. */
    public final HomeLayout layout;
    /** The pages' text zoom, for night and day mode. */
    public final TextZoomPreferences textZoom;
    /** The page menu's settings (PageControlPanel reads them). */
    public final settings.TranslationPrefs languagePrefs;
    public final settings.ZoomSettings zoomSettings;
    public final settings.MenuSettings menuSettings;
    public final settings.ToggleSettings toggleSettings;
    public final settings.AdblockSettings adblock;
    /** The print to PDF's settings (app.reader.ui2.JsResultCallback reads its paper size, "pdf_paper_size"). */
    public final PdfConfig pdfConfig;
    /** The AI actions and the one chosen for text sent to another device (ActionSendJob). */
    public final ActionSettings actionSettings;
    /** The preferences themselves, as the font folder screen reads them (preferences.sharedPreferences). */
    public final Preferences preferences;

    public static final class Preferences {
        public final SharedPreferences sharedPreferences;

        Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }
    }
    /** Whether the browser shows its page full screen (BrowserActivity.setFullscreen sets it). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> fullScreen =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public AppSettings2(SharedPreferences prefs) {
        this.prefs = prefs;
        this.appSettings = new AppSettings(prefs);
        this.userAgentPreferences = appSettings;
        this.darkMode = new ActionRunnable(prefs, "sp_dark_mode", false);
        this.darkModeOverride = new ActionRunnable(prefs, "sp_dark_mode_override", false);
        this.customThemeActive = new ActionRunnable(prefs, "sp_custom_theme", false);
        this.centerDialogs = new ActionRunnable(prefs, "sp_center_dialogs", false);
        this.fixedToolbar = new ActionRunnable(prefs, "sp_fixed_toolbar", false);
        this.linkSetting = new ActionRunnable(prefs, "sp_link_go_to", false);
        this.readerPreferences = new ReaderPreferences(prefs);
        this.readerPrefs = readerPreferences;
        this.searchEngine = new StringPreference(prefs, KEY_SEARCH_ENGINE, "");
        this.customSearchEngines = new StringPreference(prefs, info.syvara.einkbro.activity.BrowserActivity.KEY_CUSTOM_SEARCH_ENGINES, "");
        this.languagePreferences = new LanguagePreferences(prefs);
        this.language = languagePreferences;
        this.readingSettings = new ReadingSettings(prefs);
        this.toolbarPosition = new EnumPreference<>(prefs, "sp_toolbar_position", ToolbarPosition.Bottom);
        this.fontPrefs = new FontPreferences(prefs);
        this.displayPrefs = new DisplayPreferences(prefs);
        this.aiSettings = new AiSettings(prefs);
        this.readerWindows = new ReaderWindows(prefs);
        this.layout = new HomeLayout(prefs);
        this.textZoom = new TextZoomPreferences(prefs);
        this.languagePrefs = new settings.TranslationPrefs(prefs, languagePreferences);
        this.zoomSettings = new settings.ZoomSettings(prefs);
        this.menuSettings = new settings.MenuSettings(prefs);
        this.toggleSettings = new settings.ToggleSettings(prefs);
        this.adblock = new settings.AdblockSettings(prefs);
        this.pdfConfig = new PdfConfig(prefs);
        this.actionSettings = new ActionSettings(prefs);
        this.preferences = new Preferences(prefs);
    }

    /** The settings over the app's preferences, the same ones Koin's instance reads. */
    public AppSettings2(Context context) {
        this(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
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

    /** The books recently read in the reader, the last one read last. */
    public final List<ReaderWindowInfo> recentReaderTabs() {
        return readerWindows.readerHistory();
    }

    /** The reader shows books dark when the app is dark. */
    public final boolean isReaderDarkMode() {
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

    /** The books on the reader's shelf, newest first. Unreadable stored data gives an empty shelf. */
    public final ArrayList<LocalBook> getLocalBooks() {
        ArrayList<LocalBook> books = new ArrayList<>();
        for (JSONObject item : storedItems(KEY_LOCAL_BOOKS, "uri")) {
            books.add(new LocalBook(item.optString("title"), item.optString("uri")));
        }
        return books;
    }

    /**
     * The objects of the JSON array kept under the key that hold a non-empty value for the field
     * named; none when nothing is kept or the stored text is no JSON array.
     */
    private ArrayList<JSONObject> storedItems(String key, String requiredField) {
        ArrayList<JSONObject> items = new ArrayList<>();
        String json = prefs.getString(key, null);
        if (json == null || json.trim().isEmpty()) {
            return items;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null && !item.optString(requiredField).isEmpty()) {
                    items.add(item);
                }
            }
        } catch (JSONException e) {
            items.clear();
        }
        return items;
    }

    public final ArrayList<LocalBook> getBooks() {
        return getLocalBooks();
    }

    public final ArrayList<LocalBook> getAllBooks() {
        return getLocalBooks();
    }

    public final void setLocalBooks(List<LocalBook> books) {
        JSONArray array = new JSONArray();
        try {
            for (LocalBook book : books) {
                array.put(new JSONObject().put("title", book.title).put("uri", book.uri));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(KEY_LOCAL_BOOKS, array.toString()).apply();
    }

    public final void saveBooks(List<LocalBook> books) {
        setLocalBooks(books);
    }

    /**
     * Whether two addresses name the same page: compared without surrounding blanks, case and a
     * trailing slash.
     */
    public static boolean isSameUrl(String first, String second) {
        return comparableUrl(first).equals(comparableUrl(second));
    }

    public static boolean sameUrl(String first, String second) {
        return isSameUrl(first, second);
    }

    private static String comparableUrl(String url) {
        String text = url == null ? "" : url.trim().toLowerCase(Locale.ROOT);
        return text.endsWith("/") ? text.substring(0, text.length() - 1) : text;
    }

    /** The site a page belongs to, for settings and data kept per site: its host, or "". */
    public static String scopedDomain(String url) {
        String host = Uri.parse(url.trim()).getHost();
        return host == null ? "" : host.toLowerCase(Locale.ROOT);
    }

    /** The home page's shortcuts, newest first, each with its visit count. */
    public final ArrayList<RecentBookmark> getShortcuts() {
        ArrayList<RecentBookmark> shortcuts = new ArrayList<>();
        for (JSONObject item : storedItems(KEY_SHORTCUTS, "url")) {
            shortcuts.add(new RecentBookmark(item.optInt("count", 1), item.optString("name"), item.optString("url")));
        }
        return shortcuts;
    }

    public final ArrayList<RecentBookmark> getRecentBookmarks() {
        return getShortcuts();
    }

    public final void saveShortcuts(List<RecentBookmark> shortcuts) {
        JSONArray array = new JSONArray();
        try {
            for (RecentBookmark shortcut : shortcuts) {
                array.put(new JSONObject().put("name", shortcut.name).put("url", shortcut.url).put("count", shortcut.count));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(KEY_SHORTCUTS, array.toString()).apply();
    }

    public final void saveRecentBookmarks(List<RecentBookmark> shortcuts) {
        saveShortcuts(shortcuts);
    }

    /** Counts a visit of the page for its shortcut, when it has one. */
    public final void recordRecent(String url) {
        ArrayList<RecentBookmark> shortcuts = getShortcuts();
        for (RecentBookmark shortcut : shortcuts) {
            if (isSameUrl(shortcut.url, url)) {
                shortcut.count++;
                saveShortcuts(shortcuts);
                return;
            }
        }
    }

    /** The engines of the split search, in the user's order; unreadable stored data gives none. */
    @SuppressWarnings("unchecked")
    public final List<SplitSearchItemInfo> getSplitSearchItems() {
        String json = prefs.getString(KEY_SPLIT_SEARCH, null);
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<SplitSearchItemInfo> items = Json.Default.decodeFromString(
                    BuiltinSerializersKt.ListSerializer((KSerializer<SplitSearchItemInfo>) SplitSearchItemInfo.Companion.serializer()), json);
            return new ArrayList<>(items);
        } catch (IllegalArgumentException e) {
            return new ArrayList<>();
        }
    }

    public final List<SplitSearchItemInfo> getSearchEngines() {
        return getSplitSearchItems();
    }

    @SuppressWarnings("unchecked")
    public final void setSplitSearchItems(List<SplitSearchItemInfo> items) {
        String json = Json.Default.encodeToString(
                BuiltinSerializersKt.ListSerializer((KSerializer<SplitSearchItemInfo>) SplitSearchItemInfo.Companion.serializer()), items);
        prefs.edit().putString(KEY_SPLIT_SEARCH, json).apply();
    }

    /** The folders the user saved, in the order added; unreadable stored data gives none. */
    public final ArrayList<SavedLocation> getSavedLocations() {
        ArrayList<SavedLocation> locations = new ArrayList<>();
        for (JSONObject item : storedItems(KEY_SAVED_LOCATIONS, "uri")) {
            locations.add(new SavedLocation(item.optString("name"), item.optString("uri")));
        }
        return locations;
    }

    public final void setSavedLocations(List<SavedLocation> locations) {
        JSONArray array = new JSONArray();
        try {
            for (SavedLocation location : locations) {
                array.put(new JSONObject().put("name", location.name).put("uri", location.uri));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(KEY_SAVED_LOCATIONS, array.toString()).apply();
    }

    /** The site that a domain or a page's address (the scripts screen hands its TARGET_URL) names: a domain, or the address's host. */
    private static String siteOf(String domain) {
        return domain.contains("://") ? scopedDomain(domain) : domain;
    }

    /** The settings the site of the domain has of its own (each null where it has none). */
    public final SettingsUpdate getSiteSettings(String domain) {
        try {
            JSONObject site = new JSONObject(prefs.getString(KEY_SITE_SETTINGS, "{}")).optJSONObject(siteOf(domain));
            if (site == null) {
                return new SettingsUpdate(null, null, null, null);
            }
            return new SettingsUpdate(stringList(site.optJSONArray("enabledScriptIds")),
                    site.has("adBlockEnabled") ? site.getBoolean("adBlockEnabled") : null,
                    site.has("builtInRulesEnabled") ? site.getBoolean("builtInRulesEnabled") : null,
                    stringList(site.optJSONArray("filterIds")), "",
                    site.has("userAgent") ? site.getString("userAgent") : null,
                    site.has("desktopMode") ? site.getBoolean("desktopMode") : null);
        } catch (JSONException e) {
            return new SettingsUpdate(null, null, null, null);
        }
    }

    /** The own settings of the site of the page at url, naming that site (scopedDomain) as domain. */
    public final SettingsUpdate getDomainSettings(String url) {
        String domain = scopedDomain(url);
        SettingsUpdate site = getSiteSettings(domain);
        return site.copy(site.enabledScriptIds, site.adBlockEnabled, site.builtInRulesEnabled, site.filterIds, domain, site.userAgent, site.desktopMode);
    }

    /** The own settings of the site of the page at url, as the page's night mode reads them (BrowserController). */
    public final SettingsUpdate findUpdate(String url) {
        return getDomainSettings(url);
    }

    /** The site of the page at url has settings of its own. */
    public final boolean hasSiteRule(String url) {
        try {
            return new JSONObject(prefs.getString(KEY_SITE_SETTINGS, "{}")).has(scopedDomain(url));
        } catch (JSONException e) {
            return false;
        }
    }

    /** The user scripts the site of the page at url runs, null where it follows the browser. */
    public final List<String> scriptsFor(String url) {
        return getDomainSettings(url).enabledScriptIds;
    }

    /** The page zoom of the site of the page at url: its own, else the browser's. */
    public final int zoomFor(String url) {
        return siteInt(url, "zoom", zoomSettings.getZoom());
    }

    /** The translation engine index of the site of the page at url: its own, else the browser's. */
    public final int engineFor(String url) {
        return siteInt(url, "translateEngine", languagePrefs.getEngine());
    }

    /** The translation target of the site of the page at url: its own, else the browser's. */
    public final app.locale.TranslationLanguage languageFor(String url) {
        int ordinal = siteInt(url, "translateLanguage", -1);
        app.locale.TranslationLanguage[] languages = app.locale.TranslationLanguage.values();
        return ordinal >= 0 && ordinal < languages.length ? languages[ordinal] : languagePrefs.getLanguage();
    }

    /** Whether the page menu's translate switch is on. */
    public final boolean isTranslateEnabled() {
        return prefs.getBoolean("sp_translate_enabled", false);
    }

    private int siteInt(String url, String name, int fallback) {
        try {
            JSONObject site = new JSONObject(prefs.getString(KEY_SITE_SETTINGS, "{}")).optJSONObject(scopedDomain(url));
            return site == null ? fallback : site.optInt(name, fallback);
        } catch (JSONException e) {
            return fallback;
        }
    }

    private static List<String> stringList(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * A change for every site that has settings of its own: each site's settings are handed to
     * transform and what it gives back is kept.
     */
    public final void update(kotlin.jvm.functions.Function1<Object, Object> transform) {
        ArrayList<String> domains = new ArrayList<>();
        try {
            Iterator<String> keys = new JSONObject(prefs.getString(KEY_SITE_SETTINGS, "{}")).keys();
            while (keys.hasNext()) {
                domains.add(keys.next());
            }
        } catch (JSONException e) {
            return;
        }
        for (String domain : domains) {
            updateSiteSettings(domain, (SettingsUpdate) transform.invoke(getSiteSettings(domain)));
        }
    }

    /** A change for every site that has settings of its own, as FontBrowserLauncher's kind 2 names it: update. */
    public final void dispatch(kotlin.jvm.functions.Function1<Object, Object> transform) {
        update(transform);
    }

    public final void updateSiteSettings(String domain, SettingsUpdate settings) {
        try {
            JSONObject all = new JSONObject(prefs.getString(KEY_SITE_SETTINGS, "{}"));
            JSONObject site = new JSONObject();
            if (settings.enabledScriptIds != null) {
                site.put("enabledScriptIds", new JSONArray(settings.enabledScriptIds));
            }
            if (settings.adBlockEnabled != null) {
                site.put("adBlockEnabled", settings.adBlockEnabled);
            }
            if (settings.builtInRulesEnabled != null) {
                site.put("builtInRulesEnabled", settings.builtInRulesEnabled);
            }
            if (settings.filterIds != null) {
                site.put("filterIds", new JSONArray(settings.filterIds));
            }
            if (settings.userAgent != null) {
                site.put("userAgent", settings.userAgent);
            }
            if (settings.desktopMode != null) {
                site.put("desktopMode", settings.desktopMode);
            }
            all.put(siteOf(domain), site);
            prefs.edit().putString(KEY_SITE_SETTINGS, all.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
