package settings;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import app.settings.SettingsDestination;

/**
 * The page menu's layout (AppSettings2.menuSettings, read by PageControlPanel): its entries on a
 * phone page and on a desktop page (every SettingsDestination, in order), the side it opens on and
 * whether that side is kept.
 */
public final class MenuSettings {
    public static final String KEY_SIDE = "sp_menu_side";
    public static final String KEY_SIDE_LOCKED = "sp_menu_side_locked";
    private final SharedPreferences prefs;

    public MenuSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public List<SettingsDestination> phoneItems() {
        return Arrays.asList(SettingsDestination.values());
    }

    public List<SettingsDestination> desktopItems() {
        return Arrays.asList(SettingsDestination.values());
    }

    public MenuPage getSide() {
        return prefs.getInt(KEY_SIDE, MenuPage.Left.ordinal()) == MenuPage.Right.ordinal() ? MenuPage.Right : MenuPage.Left;
    }

    public boolean isSideLocked() {
        return prefs.getBoolean(KEY_SIDE_LOCKED, false);
    }
}
