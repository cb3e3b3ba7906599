package settings;

import android.content.SharedPreferences;

/**
 * The page zoom the page menu shows (AppSettings2.zoomSettings, read by PageControlPanel): the
 * browser's zoom percent, the percent a desktop site starts at, and whether the zoom is switched on.
 */
public final class ZoomSettings {
    public static final String KEY_ZOOM = "sp_page_zoom";
    public static final String KEY_ENABLED = "sp_page_zoom_enabled";
    public static final int DEFAULT_ZOOM = 100;
    private final SharedPreferences prefs;

    public ZoomSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public int getZoom() {
        return prefs.getInt(KEY_ZOOM, DEFAULT_ZOOM);
    }

    public int getDefaultZoom() {
        return DEFAULT_ZOOM;
    }

    public boolean isZoomEnabled() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }
}
