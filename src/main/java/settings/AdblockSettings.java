package settings;

import android.content.SharedPreferences;

import java.util.HashSet;

/**
 * The ad block's own settings (AppSettings2's adblock group): the sites the user asked to block
 * (app.browser blockDomainTask adds one and stores the set under KEY_SITES).
 */
public final class AdblockSettings {
    public static final String KEY_SITES = "sp_adblock_sites";
    public final SharedPreferences prefs;

    public AdblockSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** A copy of the stored sites, which the caller may change and store again. */
    public HashSet<String> sites() {
        return new HashSet<>(prefs.getStringSet(KEY_SITES, new HashSet<>()));
    }
}
