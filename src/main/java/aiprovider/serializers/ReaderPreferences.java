/*
 * Holds the reader's settings and its bookmark list in one SharedPreferences. Each setting is a
 * holder bound to a preference key and a default value, and all of them are created in the
 * constructor. The static propertyRefs array supplies the property references that accessors pass
 * to those holders; getThemeIndex and setThemeIndex both use entry 0. Bookmarks round-trip through
 * one JSON array string: loadBookmarks parses it and skips unusable entries, while saveBookmarks
 * filters, sorts and caps the list at 500 before writing it, or removes the key when nothing is
 * left.
 */
package aiprovider.serializers;

import holders.ColorStateHolder;
import coroutines.ActionRunnable;
import app.sidesheet.SideSheetHelper;
import kotlin.Result;
import collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import lang.Checks;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import text.StringUtils;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reader settings and bookmarks kept in one SharedPreferences instance. Each setting is a holder
 * built from prefs and a key; bookmarks are stored as one JSON array string under
 * quaralio_reader_bookmarks.
 */
public final class ReaderPreferences {
    /**
     * Index positions matter here. Entry 0 is the themeIndex reference used by both theme
     * accessors, so reordering the array changes which property those accessors pass to their
     * holder.
     */
    public static final KProperty[] propertyRefs;
    public final SharedPreferences prefs;
    public final ActionRunnable operationGuideSeen;

    public final ColorStateHolder appearanceVersion;
    public final ColorStateHolder autoPageModeIndex;
    public final ColorStateHolder autoPageSpeed;
    public final ColorStateHolder backgroundIndex;
    public final ActionRunnable brightnessFollowSystem;
    public final ColorStateHolder brightnessPercent;
    public final ColorStateHolder letterSpacingTenths;
    public final ColorStateHolder lineHeightPercent;
    public final ActionRunnable nightFilterEnabled;
    public final ColorStateHolder pageHorizontalMarginDp;
    public final ColorStateHolder pageModeIndex;
    public final ColorStateHolder themeIndex;
    public final ActionRunnable eyeCareEnabled;
    public final ColorStateHolder eyeCareStrength;
    public final ActionRunnable allowAudioMix;
    public final ActionRunnable showListenEntry;
    /** Whether the reader's status bar shrinks by itself; read as getAutoMinimizeStatusBar. */
    public final ActionRunnable autoMinimizeStatusBarHolder;

    static {
        // Seventeen references are built, one for each holder field except
        // autoMinimizeStatusBarHolder. That holder is read through get() instead of a property
        // reference.
        PropertyReference1Impl themeIndexRef = new PropertyReference1Impl(ReaderPreferences.class, "themeIndex", "getThemeIndex()I", 0);
        KProperty[] arr = {
                themeIndexRef,
                new PropertyReference1Impl(ReaderPreferences.class, "pageModeIndex", "getPageModeIndex()I", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "backgroundIndex", "getBackgroundIndex()I", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "nightFilterEnabled", "getNightFilterEnabled()Z", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "eyeCareEnabled", "getEyeCareEnabled()Z", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "eyeCareStrength", "getEyeCareStrength()I", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "brightnessPercent", "getBrightnessPercent()I", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "brightnessFollowSystem", "getBrightnessFollowSystem()Z", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "lineHeightPercent", "getLineHeightPercent()I", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "letterSpacingTenths", "getLetterSpacingTenths()I", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "pageHorizontalMarginDp", "getPageHorizontalMarginDp()I", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "autoPageSpeed", "getAutoPageSpeed()I", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "autoPageModeIndex", "getAutoPageModeIndex()I", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "showListenEntry", "getShowListenEntry()Z", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "allowAudioMix", "getAllowAudioMix()Z", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "operationGuideSeen", "getOperationGuideSeen()Z", 0),
                new PropertyReference1Impl(ReaderPreferences.class, "appearanceVersion", "getAppearanceVersion()I", 0)
        };
        propertyRefs = arr;
    }

    /**
     * The last argument of each holder is the default for its key: an int for ColorStateHolder and
     * a boolean for ActionRunnable. For example, themeIndex falls back to 4 and backgroundIndex to
     * -1. Renaming a key string leaves any value already stored under the old key unread.
     */
    public ReaderPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        this.themeIndex = new ColorStateHolder(prefs, "quaralio_reader_theme_index", 4);
        this.pageModeIndex = new ColorStateHolder(prefs, "quaralio_reader_page_mode_index", 0);
        this.backgroundIndex = new ColorStateHolder(prefs, "quaralio_reader_background_index", -1);
        this.nightFilterEnabled = new ActionRunnable(prefs, "quaralio_reader_night_filter_enabled", false);
        this.eyeCareEnabled = new ActionRunnable(prefs, "quaralio_reader_eye_care_enabled", false);
        this.eyeCareStrength = new ColorStateHolder(prefs, "quaralio_reader_eye_care_strength", 1);
        this.brightnessPercent = new ColorStateHolder(prefs, "quaralio_reader_brightness_percent", 31);
        this.brightnessFollowSystem = new ActionRunnable(prefs, "quaralio_reader_brightness_follow_system", true);
        this.lineHeightPercent = new ColorStateHolder(prefs, "quaralio_reader_line_height_percent", 223);
        this.letterSpacingTenths = new ColorStateHolder(prefs, "quaralio_reader_letter_spacing_tenths", 5);
        this.pageHorizontalMarginDp = new ColorStateHolder(prefs, "quaralio_reader_page_horizontal_margin_dp", 20);
        this.autoPageSpeed = new ColorStateHolder(prefs, "quaralio_reader_auto_page_speed", 5);
        this.autoPageModeIndex = new ColorStateHolder(prefs, "quaralio_reader_auto_page_mode_index", 1);
        this.showListenEntry = new ActionRunnable(prefs, "quaralio_reader_show_listen_entry", true);
        this.allowAudioMix = new ActionRunnable(prefs, "quaralio_reader_allow_audio_mix", false);
        this.operationGuideSeen = new ActionRunnable(prefs, "quaralio_reader_operation_guide_seen", false);
        this.appearanceVersion = new ColorStateHolder(prefs, "quaralio_reader_appearance_version", 0);
        this.autoMinimizeStatusBarHolder = new ActionRunnable(prefs, "quaralio_reader_auto_minimize_status_bar", false);
    }

    public final boolean getAutoMinimizeStatusBar() {
        // This reads the holder directly, without a property reference, because this setting has
        // no entry in propertyRefs.
        return autoMinimizeStatusBarHolder.get();
    }

    public final List<ReaderBookmarkInfo> loadBookmarks() {
        // A missing key returns the "" default, and a null result is also mapped to "". Both cases
        // then hit the blank check, so nothing is parsed.
        String json = prefs.getString("quaralio_reader_bookmarks", "");
        String json2 = json != null ? json : "";
        if (StringUtils.isBlank(json2)) {
            return EmptyList.INSTANCE;
        }
        Object result;
        try {
            // A string that is not a JSON array makes this constructor throw. The catch below then
            // turns the whole load into an empty list.
            JSONArray array = new JSONArray(json2);
            ArrayList buffer = new ArrayList();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject gives null for elements that are not objects, and parseBookmark
                // may also return null. Either way only that element is skipped. For example,
                // [{valid}, 5, {valid}] yields two bookmarks.
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    ReaderBookmarkInfo parsed = SideSheetHelper.parseBookmark(obj);
                    if (parsed != null) {
                        buffer.add(parsed);
                    }
                }
            }
            result = buffer;
        } catch (Throwable e) {
            // The throwable is wrapped as a Result failure so the return statement can tell it
            // apart from a parsed list.
            result = kotlin.ResultKt.createFailure(e);
        }
        // A failed parse falls back to the empty list.
        return (List) (!(result instanceof Result.Failure) ? result : EmptyList.INSTANCE);
    }

    public final int getThemeIndex() {
        // Entry 0 of propertyRefs is the themeIndex reference.
        KProperty prop = propertyRefs[0];
        return this.themeIndex.getValue(this, prop);
    }

    /**
     * The steps run in a fixed order: drop entries with a blank bookUri, sort with
     * BookmarkOrder(3), then keep the first 500. Because sorting comes before truncation, the
     * comparator decides which bookmarks survive when there are more than 500.
     */
    public final void saveBookmarks(ArrayList bookmarks) {
        try {
            ArrayList filtered = new ArrayList();

            for (Object item : bookmarks) {
                // Each element is cast to ReaderBookmarkInfo. Any other element type throws
                // ClassCastException, which is rethrown below.
                if (!StringUtils.isBlank(((ReaderBookmarkInfo) item).bookUri)) {
                    filtered.add(item);
                }
            }
            List sorted = CollectionUtils2.sortedWith(filtered, new BookmarkOrder(3));
            List limited = CollectionUtils2.take(sorted, 500);

            SharedPreferences.Editor editor = this.prefs.edit();
            // An empty result removes the key rather than storing "[]". The next loadBookmarks
            // call then returns the empty list without parsing.
            if (limited.isEmpty()) {
                editor.remove("quaralio_reader_bookmarks");
            } else {
                JSONArray array = new JSONArray();
                for (ReaderBookmarkInfo bm : (Iterable<ReaderBookmarkInfo>) limited) {
                    // Each bookmark becomes one object keyed by its field names, in the sorted and
                    // truncated order. org.json's put drops a key whose value is null, so a null
                    // chapterTitle or preview is written as an absent key.
                    JSONObject obj = new JSONObject()
                            .put("id", bm.id)
                            .put("bookUri", bm.bookUri)
                            .put("bookTitle", bm.bookTitle)
                            .put("chapterIndex", bm.chapterIndex)
                            .put("positionChapterIndex", bm.positionChapterIndex)
                            .put("chapterPartPosition", bm.chapterPartPosition)
                            .put("scrollX", bm.scrollX)
                            .put("scrollY", bm.scrollY)
                            .put("textPageIndex", bm.textPageIndex)
                            .put("textReader", bm.textReader)
                            .put("chapterTitle", bm.chapterTitle)
                            .put("preview", bm.preview)
                            .put("createdAt", bm.createdAt);
                    Checks.checkValue("put(...)", obj);
                    array.put(obj);
                }
                String jsonStr = array.toString();
                Checks.checkValue("toString(...)", jsonStr);
                editor.putString("quaralio_reader_bookmarks", jsonStr);
            }
            // apply() updates the in-memory preferences at once and writes them to disk
            // asynchronously. Nothing is stored until this call.
            editor.apply();
        } catch (Throwable t) {
            // Every failure is rethrown unchanged and undeclared, including the checked
            // JSONException that put can raise.
            throw sneakyThrow(t);
        }
    }

    public final void setThemeIndex(int value) {
        KProperty prop = propertyRefs[0];
        // Uses the same propertyRefs[0] reference as getThemeIndex, so both accessors address the
        // same holder.
        this.themeIndex.setValue(this, prop, value);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable propagates as is.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

}
