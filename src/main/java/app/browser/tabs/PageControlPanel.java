/*
 * Backs a page control panel hosted in a Compose view, keeping its state in snapshot states filled
 * from a lazily obtained settings repository. The constructor builds every state, then registers a
 * shared-preferences listener, starts a page-settings load and installs the content. The event
 * methods (onUrlChanged, onToggleChanged, onDesktopChanged, updateZoom) write the new URL, toggles
 * or zoom into states and then rebuild two summaries. buildSettingsSummary describes app-wide
 * settings; buildStatusSummary compares the current site's stored settings with those app-wide
 * values to flag site overrides. loadPageSettings works out a few inputs on the calling thread and
 * hands them, with a generation number, to a new background thread.
 */
package app.browser.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.View;

import runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import callbacks.PrefsListener;

import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.MenuLabel;
import app.reader.ui2.MenuToggle;

import app.flash.FlashNativeManager;

import io.github.edsuns.adfilter.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.enums.EnumEntries;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.locale.TranslationLanguage;

import app.settings.SettingsDestination;
import menu.SettingsToggle;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.reader.AgentEvent;
import app.reader.PlaybackViewModel;

import app.runtime.SwitchLambda;

import settings.MenuPage;
import aiprovider.serializers.AppSettings2;

import app.storage.SettingsUpdate;

import app.reader.ui.AddressPopoverStatus;
import app.reader.ui.BookmarkFolder;
import app.reader.ui.MoreMenuStatus;

import app.userscripts.ScriptInfo;
import app.userscripts.UserScriptManager;

import app.download.AppLanguage;
import app.download.BrowserUtils;
import app.download.LocaleHelper;

import app.ui.HexFormatter;

public final class PageControlPanel implements KoinComponent {
    /**
     * Read by buildToggleItems for the item at ordinal 4. No method in this class assigns it, so
     * it keeps its default false unless it is set from outside.
     */
    public boolean adFilterEnabled;
    /**
     * Chooses between the desktop and phone menu item lists, and in updateZoom picks the default
     * zoom over the per-URL zoom. Like adFilterEnabled, this class only reads it.
     */
    public boolean isDesktopSite;
    // Load generation handed to the background page-settings loader.
    public volatile int refreshCounter;
    public final G0.q0_2 view;
    public final MutableState albums;
    public final PlaybackViewModel ttsViewModel;
    public final BrowserActionHandler scriptState;
    public final BrowserActionHandler zoomLevel;
    public final MutableState autoTranslate;
    public final BrowserActionHandler pageScale;
    public final BrowserActionHandler darkMode;
    public final MenuToggle pageRefresh;
    public final BrowserActionHandler fontScale;
    public final BrowserActionHandler pageReader;
    public final MenuToggle zoomSetting;
    public final MenuToggle pageZoom;
    public final BrowserActionHandler imageLoading;
    public final BrowserActionHandler cookieBlock;
    public final BrowserActionHandler popupBlock;
    public final BrowserActionHandler trackerBlock;
    public final MenuLabel scaleSetting;
    public final MutableState languageLabel;
    /**
     * Holds the kotlin Lazy built in the constructor; getSettingsRepo casts it back to Lazy on
     * every access.
     */
    public final Object settingsLazy;
    public final MutableState featureToggles;
    public final MutableState javascriptEnabled;
    public final MutableState hostText;
    public final MutableState urlText;
    public final MutableState hostName;
    public final MutableState pageTitle;
    public final MutableState adBlockEnabled;
    public final MutableState zoomState;
    public final MutableState userScriptEnabled;
    public final MutableState siteAllowState;
    public final MutableState forcedDesktopState;
    public final MutableState orientationLabel;
    public final MutableState translationEngine;
    public final MutableState translationLanguage;
    public final MutableState textZoom;
    public final MutableState ttsEnabled;
    public final MutableState rightPanelState;
    public final MutableState networkStatus;
    public final MutableState statusText;
    public final MutableState settingsSummary;
    public final MutableState statusSummary;
    public final MutableState batchCount;
    public final HexFormatter leftPanel;
    public final HexFormatter rightPanel;
    public final String desktopTag;
    public final String phoneTag;
    // Kept here: the preferences hold their listeners weakly.
    public final PrefsListener prefsListener;

    /**
     * The order of assignments matters. settingsLazy must exist before the states because most
     * initial values are read through getSettingsRepo, and the summary states come after every
     * state they read.
     */
    public PageControlPanel(G0.q0_2 view, MutableState albums, PlaybackViewModel ttsViewModel,
            BrowserActionHandler scriptState, BrowserActionHandler zoomLevel, HexFormatter leftPanel,
            HexFormatter rightPanel, MutableState autoTranslate, BrowserActionHandler pageScale,
            BrowserActionHandler darkMode, MenuToggle pageRefresh, BrowserActionHandler fontScale,
            BrowserActionHandler pageReader, MenuToggle zoomSetting, MenuToggle pageZoom,
            BrowserActionHandler imageLoading, BrowserActionHandler cookieBlock, BrowserActionHandler popupBlock,
            BrowserActionHandler trackerBlock, MenuLabel scaleSetting, MutableState languageLabel) {
        this.view = view;
        this.albums = albums;
        this.ttsViewModel = ttsViewModel;
        this.scriptState = scriptState;
        this.zoomLevel = zoomLevel;
        this.autoTranslate = autoTranslate;
        this.pageScale = pageScale;
        this.darkMode = darkMode;
        this.pageRefresh = pageRefresh;
        this.fontScale = fontScale;
        this.pageReader = pageReader;
        this.zoomSetting = zoomSetting;
        this.pageZoom = pageZoom;
        this.imageLoading = imageLoading;
        this.cookieBlock = cookieBlock;
        this.popupBlock = popupBlock;
        this.trackerBlock = trackerBlock;
        this.scaleSetting = scaleSetting;
        this.languageLabel = languageLabel;
        // The tags are read while the initial summaries are built below.
        desktopTag = "desktop";
        phoneTag = "phone";
        // Created before any state below, since the initial values of siteAllowState,
        // translationEngine, textZoom and others call getSettingsRepo.
        this.settingsLazy = android.support.v4.media.session.b_2.F(
                LazyThreadSafetyMode.SYNCHRONIZED, new SwitchLambda(7, this));
        // Looked up through the application context so the preferences lookup does not hold on to
        // the view's own context.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                view.getContext().getApplicationContext());
        prefsListener = new PrefsListener(3, this);
        // Structural equality means a setValue with a value equal to the current one is not
        // treated as a change, so rebuilt summaries that compare equal do not count as updates.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        featureToggles = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, policy);
        javascriptEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        hostText = SnapshotStateKt.mutableStateOf("", policy);
        urlText = SnapshotStateKt.mutableStateOf("", policy);
        hostName = SnapshotStateKt.mutableStateOf("", policy);
        pageTitle = SnapshotStateKt.mutableStateOf("", policy);
        adBlockEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        zoomState = SnapshotStateKt.mutableStateOf(0, policy);
        userScriptEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        siteAllowState = SnapshotStateKt.mutableStateOf(getSettingsRepo().isTranslateEnabled(), policy);
        forcedDesktopState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        orientationLabel = SnapshotStateKt.mutableStateOf("", policy);
        // The stored engine index goes through engineFromIndex, so an index outside the enum
        // starts the state at BuiltIn.
        translationEngine = SnapshotStateKt.mutableStateOf(
                engineFromIndex(getSettingsRepo().languagePrefs.getEngine()), policy);
        translationLanguage = SnapshotStateKt.mutableStateOf(getSettingsRepo().languagePrefs.getLanguage(), policy);
        textZoom = SnapshotStateKt.mutableStateOf(getSettingsRepo().zoomSettings.getZoom(), policy);
        ttsEnabled = SnapshotStateKt.mutableStateOf(getSettingsRepo().menuSettings.isSideLocked(), policy);
        rightPanelState = SnapshotStateKt.mutableStateOf(getSettingsRepo().menuSettings.getSide() == MenuPage.Right, policy);
        networkStatus = SnapshotStateKt.mutableStateOf(view.getContext().getString(com.quaralio.R.string.zx_status_off), policy);
        statusText = SnapshotStateKt.mutableStateOf(view.getContext().getString(com.quaralio.R.string.zx_status_off), policy);
        // buildSettingsSummary reads networkStatus, and buildStatusSummary reads statusText,
        // urlText, languageLabel and both tags. All of them must be assigned before these two
        // lines run.
        settingsSummary = SnapshotStateKt.mutableStateOf(buildSettingsSummary(), policy);
        statusSummary = SnapshotStateKt.mutableStateOf(buildStatusSummary(), policy);
        batchCount = SnapshotStateKt.mutableStateOf(0, policy);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        // isDesktopSite is still false during construction, so the phone item list is used here;
        // onToggleChanged chooses again later.
        featureToggles.setValue(buildToggleItems(
                isDesktopSite ? getSettingsRepo().menuSettings.desktopItems()
                        : getSettingsRepo().menuSettings.phoneItems()
        ));
        javascriptEnabled.setValue(getSettingsRepo().appSettings.isJavaScriptEnabled());
        // Registered only after every state field has been assigned.
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);
        // urlText is still "" at this point, so loadPageSettings computes adFilter as false and
        // looks up scripts for the empty URL before starting its thread.
        loadPageSettings();
        // The content is installed last, once every field it is given access to through this has
        // been assigned.
        view.setContent(new c0.b_2(-851414658, new BrowserContentComposable(this, 1), true));
    }

    // Formats a percentage, clamped to 10..5000, as a rate such as "1.25x".
    public static String formatZoom(int value) {
        // Examples: 125 gives "1.25x"; 107 gives "1.07x" because padStart turns the remainder 7
        // into "07"; 3 is raised to 10 and gives "0.10x"; 9000 is cut to 5000 and gives "50.00x".
        int clamped = RangesKt.coerceIn(value, 10, 5000);
        return clamped / 100 + "." + StringsKt.padStart(String.valueOf(clamped % 100), 2, '0') + "x";
    }

    // Short Chinese names for common languages; any other language uses its own label.
    public static String languageName(TranslationLanguage language) {
        // Matching is by position in the TranslationLanguage enum, so reordering that enum changes
        // which languages get one of these short names.
        switch (language.ordinal()) {
            case 0:
                return "\u7e41\u4e2d";
            case 1:
                return "\u4e2d\u6587";
            case 2:
                return "\u65e5\u8bed";
            case 3:
                return "\u97e9\u8bed";
            case 4:
                return "\u82f1\u8bed";
            case 5:
                return "\u6cd5\u8bed";
            case 8:
                return "\u963f\u8bed";
            case 31:
                return "\u5fb7\u8bed";
            case 45:
                return "\u610f\u8bed";
            case 73:
                return "\u8461\u8bed";
            case 76:
                return "\u4fc4\u8bed";
            case 87:
                return "\u897f\u8bed";
            default:
                return language.getLabel();
        }
    }

    // Out-of-range indexes fall back to the built-in engine.
    public static BookmarkFolder engineFromIndex(int index) {
        EnumEntries entries = BookmarkFolder.getEntries();
        // For example, -1 or entries.size() both return BuiltIn; only 0 up to size-1 index the
        // entries.
        return (BookmarkFolder) (index >= 0 && index < entries.size() ? entries.get(index) : BookmarkFolder.BuiltIn);
    }

    /**
     * Builds the popover status for the current URL. Each override flag is true when the site
     * stores a value that differs from the app-wide one. Script and filter lookups that throw are
     * caught and treated as empty, so after such a failure any non-empty stored site list counts
     * as an override.
     */
    public final AddressPopoverStatus buildStatusSummary() {
        SettingsUpdate site = getSettingsRepo().getDomainSettings(getCurrentUrl());
        Object scriptsResult;
        try {
            Context applicationContext = view.getContext().getApplicationContext();
            scriptsResult = UserScriptManager.INSTANCE.loadScripts(applicationContext);
        } catch (Throwable e) {
            scriptsResult = ResultKt.createFailure(e);
        }
        // A failed script load becomes an empty list, so no script counts as enabled and
        // currentScripts is empty.
        List all = (List) (scriptsResult instanceof Result.Failure ? EmptyList.INSTANCE : scriptsResult);
        ArrayList enabledScripts = new ArrayList<>();
        Iterator iterator = all.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ScriptInfo) next).getEnabled()) {
                enabledScripts.add(next);
            }
        }
        ArrayList scriptNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledScripts, 10));
        for (ScriptInfo script : (ArrayList<ScriptInfo>) enabledScripts) {
            scriptNames.add(script.getName());
        }
        // Script names, not the script objects, are what get compared with the site's stored
        // script ids below.
        Set currentScripts = CollectionsKt.toSet(scriptNames);
        Object scriptOnResult;
        try {
            boolean anyEnabled = false;
            for (Object script : all) {
                if (((ScriptInfo) script).getEnabled()) {
                    anyEnabled = true;
                    break;
                }
            }
            scriptOnResult = anyEnabled;
        } catch (Throwable e) {
            scriptOnResult = ResultKt.createFailure(e);
        }
        // scriptOn is true when at least one loaded script is enabled; an empty or failed load
        // gives false.
        boolean scriptOn = (Boolean) (scriptOnResult instanceof Result.Failure ? Boolean.FALSE : scriptOnResult);
        Object filtersResult;
        try {
            // A provider is created on each call. Any exception while reading or filtering leaves
            // adFilterNames as the empty set.
            Iterable filters = (Iterable) ((Map) app.adblock.AdBlockProvider.create(view.getContext()).registry.filters.getValue()).values();
            ArrayList enabledFilters = new ArrayList<>();
            for (Object filter : filters) {
                if (((Filter) filter).c) {
                    enabledFilters.add(filter);
                }
            }
            ArrayList filterIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledFilters, 10));
            for (Filter filter : (ArrayList<Filter>) enabledFilters) {
                filterIds.add(filter.b());
            }
            filtersResult = CollectionsKt.toSet(filterIds);
        } catch (Throwable e) {
            filtersResult = ResultKt.createFailure(e);
        }
        Set adFilterNames = (Set) (filtersResult instanceof Result.Failure ? EmptySet.INSTANCE : filtersResult);
        String host = AppSettings2.scopedDomain(getCurrentUrl());
        String siteTag = resolveSiteTag(site);
        String tagValue;
        // A tag starting with "custom:" can only come from a non-blank site or global user agent;
        // anything else that is not the desktop tag is shown as phone.
        if (Objects.equals(siteTag, desktopTag)) {
            tagValue = view.getContext().getString(com.quaralio.R.string.zx_status_desktop);
        } else if (StringsKt.startsWith(siteTag, "custom:", false)) {
            tagValue = view.getContext().getString(com.quaralio.R.string.zx_status_custom);
        } else {
            tagValue = view.getContext().getString(com.quaralio.R.string.zx_status_phone);
        }
        // When the site sets neither a user agent nor a desktop flag, resolveSiteTag returns
        // currentTag itself, so isOverride is false. A site desktop flag equal to the global mode
        // is also not an override.
        boolean isOverride = !Objects.equals(resolveSiteTag(site), currentTag());
        // lang copies statusText, which onUrlChanged resets to the off label for each new URL.
        String lang = (String) statusText.getValue();
        Boolean siteScriptsEnabled = site.scriptsEnabled;
        boolean scriptsOverride;
        // Override when the site's script switch differs from scriptOn, when its stored id set
        // differs from currentScripts (site [a] against enabled {a, b}), or when it has a
        // non-blank custom script. Null site values never count.
        if (siteScriptsEnabled == null || siteScriptsEnabled.booleanValue() == scriptOn) {
            List siteScripts = site.enabledScriptIds;
            if (siteScripts == null || CollectionsKt.toSet(siteScripts).equals(currentScripts)) {
                String customScript = site.customScript;
                if (customScript == null || StringsKt.isBlank(customScript)) {
                    scriptsOverride = false;
                } else {
                    scriptsOverride = true;
                }
            } else {
                scriptsOverride = true;
            }
        } else {
            scriptsOverride = true;
        }
        boolean appEnabled = getSettingsRepo().appSettings.isEnabled();
        String adBlock = view.getContext().getString(com.quaralio.R.string.zx_status_on);
        String offLabel = view.getContext().getString(com.quaralio.R.string.zx_status_off);
        Boolean siteAdBlock = site.adBlockEnabled;
        // The site value wins when it is set; the app-wide enabled flag only decides the label
        // when the site value is null.
        if (siteAdBlock == null) {
            if (!appEnabled) {
                adBlock = offLabel;
            }
        } else if (!siteAdBlock.booleanValue()) {
            adBlock = offLabel;
        }
        boolean adBlockOverride;
        check: {
            // Checks in order: the site switch against the global switch, then the site
            // strict-rules flag against global strict blocking, then the site filter ids against
            // the enabled filters. The first mismatch ends the check with true.
            if (siteAdBlock == null || siteAdBlock.booleanValue() == getSettingsRepo().appSettings.isEnabled()) {
                Boolean siteStrict = site.builtInRulesEnabled;
                if (siteStrict != null) {
                    boolean strict = siteStrict;
                    if (strict != getSettingsRepo().appSettings.isStrictBlocking()) {
                        adBlockOverride = true;
                        break check;
                    }
                }
                List siteFilters = site.filterIds;
                // A null site filter list means no override. Order and duplicates do not matter
                // because both sides are compared as sets.
                if (siteFilters == null || CollectionsKt.toSet(siteFilters).equals(adFilterNames)) {
                    adBlockOverride = false;
                } else {
                    adBlockOverride = true;
                }
            } else {
                adBlockOverride = true;
            }
        }
        // The rate shown is languageLabel's integer run through formatZoom, so 150 becomes
        // "1.50x".
        String speed = formatZoom(((Number) languageLabel.getValue()).intValue());
        return new AddressPopoverStatus(host, tagValue, isOverride, lang, scriptsOverride, adBlock, adBlockOverride, speed);
    }

    /**
     * Builds the app-wide menu summary from global settings only. It throws NoSuchElementException
     * when the resolved language tag matches no supported language.
     */
    public final MoreMenuStatus buildSettingsSummary() {
        boolean desktop = getSettingsRepo().appSettings.isDesktopMode();
        String tagValue;
        // Same order as currentTag: desktop mode first, then a non-blank custom user agent,
        // otherwise phone.
        if (desktop) {
            tagValue = view.getContext().getString(com.quaralio.R.string.zx_status_desktop);
        } else if (getSettingsRepo().appSettings.hasCustomUserAgent()
                && !StringsKt.isBlank(getSettingsRepo().appSettings.getCustomUserAgent())) {
            tagValue = view.getContext().getString(com.quaralio.R.string.zx_status_custom);
        } else {
            tagValue = view.getContext().getString(com.quaralio.R.string.zx_status_phone);
        }
        String scripts = (String) networkStatus.getValue();
        String adBlock = view.getContext().getString(
                getSettingsRepo().appSettings.isEnabled() ? com.quaralio.R.string.zx_status_on : com.quaralio.R.string.zx_status_off);
        Context context = view.getContext();
        // When the view's context is not an Activity there is no requested orientation, and the
        // label falls through to auto.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Integer rawOrientation = activity != null ? Integer.valueOf(activity.getRequestedOrientation()) : null;
        String orientationName;
        // Only the portrait, sensor-portrait and reverse-portrait requests count as portrait; any
        // other value, such as unspecified or full sensor, gives auto unless it is one of the
        // three landscape values.
        if (rawOrientation != null && (rawOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || rawOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || rawOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)) {
            orientationName = view.getContext().getString(com.quaralio.R.string.zx_status_portrait);
        } else if (rawOrientation != null && (rawOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || rawOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || rawOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)) {
            orientationName = view.getContext().getString(com.quaralio.R.string.zx_status_landscape);
        } else {
            orientationName = view.getContext().getString(com.quaralio.R.string.zx_status_auto);
        }
        String h5SpeedRate = formatZoom(getSettingsRepo().appSettings.getH5SpeedRate());
        // Shown only while the Flash native feature is available; null hides the row.
        Boolean flashNative;
        if (!FlashNativeManager.isFeatureEnabled()) {
            flashNative = null;
        } else {
            flashNative = view.getContext().getApplicationContext()
                    .getSharedPreferences("quaralio_flash_native", Context.MODE_PRIVATE)
                    .getBoolean("native_loading.v1", false);
        }
        String curTag = getSettingsRepo().getLanguageTag();
        Object localeResult;
        try {
            // The system locale is read first; if that throws, or yields null, Locale.getDefault
            // is used instead.
            localeResult = Resources.getSystem().getConfiguration().getLocales().get(0);
        } catch (Throwable e) {
            localeResult = ResultKt.createFailure(e);
        }
        Locale sysLang = (Locale) (!(localeResult instanceof Result.Failure) ? localeResult : null);
        if (sysLang == null) {
            sysLang = Locale.getDefault();
        }
        String effective = LocaleHelper.resolveLanguageTag(curTag, sysLang);
        // The first supported language whose tag equals the resolved tag supplies nativeName. If
        // none matches, the loop ends and the exception below is thrown.
        for (AppLanguage entry : (List<AppLanguage>) LocaleHelper.supportedLanguages) {
            if (entry.tag.equals(effective)) {
                boolean autoTranslateOn = getSettingsRepo().languagePrefs.isTranslationEnabled();
                BookmarkFolder engine = engineFromIndex(getSettingsRepo().languagePrefs.getEngine());
                TranslationLanguage targetLang = getSettingsRepo().languagePrefs.getLanguage();
                // Runs the same stored language through languageName to get the short label.
                String siteLanguage = languageName(getSettingsRepo().languagePrefs.getLanguage());
                int zoomPercent = getSettingsRepo().zoomSettings.getZoom();
                String currentCode = entry.nativeName;
                return new MoreMenuStatus(tagValue, scripts, adBlock, orientationName, h5SpeedRate, flashNative,
                        currentCode, autoTranslateOn, engine, targetLang, siteLanguage, zoomPercent);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Order of precedence: a non-blank site user agent, then the site's desktop flag, then the
     * app-wide tag. Because the custom tag carries the agent string, two different agents give
     * different tags.
     */
    public final String resolveSiteTag(SettingsUpdate settings) {
        String customUrl = settings.userAgent;
        if (customUrl != null && !StringsKt.isBlank(customUrl)) return "custom:" + settings.userAgent;
        Boolean isDesktop = settings.desktopMode;
        if (Objects.equals(isDesktop, Boolean.TRUE)) return desktopTag;
        if (Objects.equals(isDesktop, Boolean.FALSE)) return phoneTag;
        return currentTag();
    }

    public final AppSettings2 getSettingsRepo() {
        // The first call runs the lazy's initializer; later calls return the same repository
        // instance.
        return (AppSettings2) ((Lazy) settingsLazy).getValue();
    }

    public final String getCurrentUrl() {
        return (String) urlText.getValue();
    }

    /**
     * Returns the same kind of tag as resolveSiteTag, but from global settings only; it is the
     * fallback for sites with no user agent or desktop override.
     */
    public final String currentTag() {
        if (getSettingsRepo().appSettings.isDesktopMode()) {
            return desktopTag;
        }
        if (getSettingsRepo().appSettings.hasCustomUserAgent()
                && !StringsKt.isBlank(getSettingsRepo().appSettings.getCustomUserAgent())) {
            return "custom:" + getSettingsRepo().appSettings.getCustomUserAgent();
        }
        return phoneTag;
    }

    @Override
    public final Koin getKoin() {
        return android.support.v4.media.session.b_2.w(this);
    }

    /**
     * Keeps the order and length of the input list. The checked state is chosen by each item's
     * ordinal, and ordinals not listed here are always unchecked.
     */
    public final ArrayList buildToggleItems(List list) {
        int size = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList items = new ArrayList<>(size);
        for (SettingsDestination item : (List<SettingsDestination>) list) {
            SettingsToggle toggle;
            switch (item.ordinal()) {
                case 2: {
                    Context context = view.getContext();
                    // Read again from the default shared preferences on every build, defaulting to
                    // false when the key is absent.
                    boolean downloadChanged = PreferenceManager.getDefaultSharedPreferences(context)
                            .getBoolean("quaralio_download_changed", false);
                    toggle = new SettingsToggle(item, downloadChanged);
                    break;
                }
                case 18:
                    toggle = new SettingsToggle(item, getSettingsRepo().zoomSettings.isZoomEnabled());
                    break;
                case 28:
                    toggle = new SettingsToggle(item, getSettingsRepo().appSettings.isDesktopMode());
                    break;
                case 32:
                    // Checked whenever the reading state is anything other than IDLE.
                    toggle = new SettingsToggle(item, ttsViewModel.getReadingState().getValue() != AgentEvent.IDLE);
                    break;
                case 60:
                    toggle = new SettingsToggle(item, (Boolean) autoTranslate.getValue());
                    break;
                case 4:
                    toggle = new SettingsToggle(item, adFilterEnabled);
                    break;
                case 5:
                    toggle = new SettingsToggle(item, getSettingsRepo().toggleSettings.isOptionOn());
                    break;
                case 37:
                // Both ordinals share one flag, so they always show the same state.
                case 38:
                    toggle = new SettingsToggle(item, getSettingsRepo().toggleSettings.isPairedOptionOn());
                    break;
                default:
                    toggle = new SettingsToggle(item, false);
                    break;
            }
            items.add(toggle);
        }
        return items;
    }

    public final void setVisible(boolean visible) {
        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        view.setVisibility(visibility);
    }

    /**
     * The URL must be stored first because every later step reads getCurrentUrl. statusText
     * is reset before refreshSummaries, which copies it into the popover.
     */
    public final void onUrlChanged(String url) {
        urlText.setValue(url);
        String off = view.getContext().getString(com.quaralio.R.string.zx_status_off);
        statusText.setValue(off);
        // Passing null makes updateZoom derive the zoom again from the URL just stored.
        updateZoom(null);
        refreshSummaries();
        loadPageSettings();
        refreshLanguage();
    }

    /**
     * Zoom choice: an explicit value wins; otherwise desktop sites use the default zoom, a blank
     * URL uses the global zoom, and any other URL uses its per-URL zoom. The chosen value goes to
     * textZoom only.
     */
    public final void updateZoom(Integer zoom) {
        Integer zoomValue = zoom != null ? zoom.intValue()
                : isDesktopSite ? getSettingsRepo().zoomSettings.getDefaultZoom()
                : StringsKt.isBlank(getCurrentUrl()) ? getSettingsRepo().zoomSettings.getZoom()
                : getSettingsRepo().zoomFor(getCurrentUrl());
        textZoom.setValue(zoomValue);
        MutableState settings = settingsSummary;
        MoreMenuStatus current = (MoreMenuStatus) settings.getValue();
        int zoomPercent = getSettingsRepo().zoomSettings.getZoom();
        // Copies the current summary and replaces only its last field, which is the app-wide zoom
        // rather than zoomValue, so a per-site zoom shows up in textZoom alone.
        settings.setValue(new MoreMenuStatus(current.userAgent, current.scripts, current.adBlock, current.orientation,
                current.h5SpeedRate, current.flashNative, current.appLanguage, current.translationEnabled,
                current.translationEngine, current.translationLanguage, current.translationLanguageLabel, zoomPercent));
    }

    public final void onToggleChanged(SettingsDestination item) {
        List rawItems;
        if (isDesktopSite) {
            rawItems = getSettingsRepo().menuSettings.desktopItems();
        } else {
            rawItems = getSettingsRepo().menuSettings.phoneItems();
        }
        // A null item forces a full rebuild. A non-null item missing from the active list returns
        // early, and nothing is refreshed.
        if (item != null && !rawItems.contains(item)) return;
        ArrayList toggles = buildToggleItems(rawItems);
        featureToggles.setValue(toggles);
        updateZoom(null);
        siteAllowState.setValue(getSettingsRepo().isTranslateEnabled());
        ttsEnabled.setValue(getSettingsRepo().menuSettings.isSideLocked());
        rightPanelState.setValue(Boolean.valueOf(getSettingsRepo().menuSettings.getSide() == MenuPage.Right));
        // The summaries are rebuilt after the load starts; the background task may still be
        // running when they are built.
        loadPageSettings();
        refreshSummaries();
    }

    public final void refreshSummaries() {
        settingsSummary.setValue(buildSettingsSummary());
        statusSummary.setValue(buildStatusSummary());
    }

    public final void loadPageSettings() {
        // Each call bumps the generation before reading it, and the task is handed that new value.
        refreshCounter++;
        int generation = refreshCounter;
        final String url = getCurrentUrl();
        boolean adFilter;
        // adFilter is true only for a non-blank URL that is not about:blank or an app asset file,
        // whose host is not blocked and which has a site rule.
        if (!StringsKt.isBlank(url)
                && !url.equals("about:blank")
                && !StringsKt.startsWith(url, "file:///android_asset/", false)) {
            if (!BrowserUtils.isBlockedHost(url) && getSettingsRepo().hasSiteRule(url)) {
                adFilter = true;
            } else {
                adFilter = false;
            }
        } else {
            adFilter = false;
        }
        final List customScripts = getSettingsRepo().scriptsFor(url);
        // A null script list stays null rather than becoming an empty set, so "no site list" and
        // "empty site list" reach the task as different values.
        final Set scriptsContains = customScripts != null ? CollectionsKt.toSet(customScripts) : null;
        // A new thread is started on every call, and nothing here waits for it or reads its
        // result.
        new Thread(new TranslateStatusTask(this, adFilter, url, scriptsContains, generation)).start();
    }

    public final void refreshLanguage() {
        // The per-URL engine index also goes through engineFromIndex, so an invalid stored index
        // shows BuiltIn.
        BookmarkFolder siteLang = engineFromIndex(getSettingsRepo().engineFor(getCurrentUrl()));
        translationEngine.setValue(siteLang);
        TranslationLanguage siteCode = getSettingsRepo().languageFor(getCurrentUrl());
        translationLanguage.setValue(siteCode);
    }

    /**
     * Records the forced desktop state, then reloads the engine and language for the current URL.
     */
    public final void onDesktopChanged(boolean isDesktop) {
        forcedDesktopState.setValue(Boolean.valueOf(isDesktop));
        // In desktop mode orientationLabel gets the short name of the current URL's translation
        // language; otherwise it is cleared to "".
        String rawLanguage = isDesktop ? languageName(getSettingsRepo().languageFor(getCurrentUrl())) : "";
        orientationLabel.setValue(rawLanguage);
        refreshLanguage();
    }
}
