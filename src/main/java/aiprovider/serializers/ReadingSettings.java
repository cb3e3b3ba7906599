package aiprovider.serializers;

import android.content.SharedPreferences;

import coroutines.ActionRunnable;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The reader's page-turn settings, kept in the app's SharedPreferences: turning pages by touch
 * (the reader's click turn and the turn settings' switch, one setting; the status bar's touch icon
 * reads the same key), by the volume keys, scrolling instead of paging, and the touch area layout
 * (the ordinal of a ReadingStyle under sp_touch_area_type, written by the turn settings).
 */
public final class ReadingSettings {
    public static final String KEY_TOUCH_TURN = "sp_enable_touch";
    public static final String KEY_VOLUME_TURN = "volume_page_turn";
    public static final String KEY_SCROLL_MODE = "sp_reader_scroll_mode";
    public static final String KEY_TOUCH_AREA_TYPE = "sp_touch_area_type";
    public static final String KEY_IMMERSIVE_MODE = "sp_reader_immersive_mode";

    /**
     * The property references the holders' delegate forms take, at the indices the callers pass:
     * 0 the touch turn, 2 the scroll mode, 5 the volume turn. No caller shows the properties at
     * 1, 3 and 4; the holders find their value by key, not by these.
     */
    public static final KProperty[] propertyRefs = {
            new PropertyReference1Impl(ReadingSettings.class, "enabled", "getEnabled()Z", 0),
            null,
            new PropertyReference1Impl(ReadingSettings.class, "scrollMode", "getScrollMode()Z", 0),
            null,
            null,
            new PropertyReference1Impl(ReadingSettings.class, "volumeTurn", "getVolumeTurn()Z", 0)
    };
    public static final KProperty[] properties = propertyRefs;

    public final SharedPreferences preferences;
    /** Turning pages by touch; primaryToggle is the same setting under the reader's name. */
    public final ActionRunnable enabledPref;
    public final ActionRunnable primaryToggle;
    public final ActionRunnable scrollMode;
    /** Turning pages with the volume keys. */
    public final ActionRunnable secondaryToggle;

    public ReadingSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.enabledPref = new ActionRunnable(preferences, KEY_TOUCH_TURN, false);
        this.primaryToggle = enabledPref;
        this.scrollMode = new ActionRunnable(preferences, KEY_SCROLL_MODE, false);
        this.secondaryToggle = new ActionRunnable(preferences, KEY_VOLUME_TURN, true);
    }

    public final boolean isEnabled() {
        return enabledPref.get();
    }

    /** The touch area layout the turn settings stored (Default when none or an unknown one is). */
    public final ReadingStyle getStyle() {
        int ordinal = preferences.getInt(KEY_TOUCH_AREA_TYPE, 0);
        ReadingStyle[] styles = ReadingStyle.values();
        return ordinal >= 0 && ordinal < styles.length ? styles[ordinal] : ReadingStyle.Default;
    }

    /** Pages are turned, not scrolled. */
    public final boolean isPaged() {
        return !scrollMode.get();
    }

    /** The touch areas turn pages: the touch page turn is on. */
    public final boolean isReady() {
        return enabledPref.get();
    }

    /** In immersive reading the touch areas are hidden (ImmersiveLayoutListener); on unless turned off. */
    public final boolean getImmersiveMode() {
        return preferences.getBoolean(KEY_IMMERSIVE_MODE, true);
    }
}
