package settings;

import android.content.SharedPreferences;

import aiprovider.serializers.ReadingSettings;

/**
 * The switches the page menu shows beside its entries (AppSettings2.toggleSettings, read by
 * PageControlPanel): touch page turn (ReadingSettings' switch) and the touch area switch, which
 * SwitchTouchArea and SwitchTouchArea2 share.
 */
public final class ToggleSettings {
    public static final String KEY_TOUCH_AREA = "sp_touch_area_enabled";
    private final SharedPreferences prefs;

    public ToggleSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isOptionOn() {
        return prefs.getBoolean(ReadingSettings.KEY_TOUCH_TURN, false);
    }

    public boolean isPairedOptionOn() {
        return prefs.getBoolean(KEY_TOUCH_AREA, false);
    }
}
