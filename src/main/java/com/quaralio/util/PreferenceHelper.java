/*
 * Keeps one shared helper over the private "main_prefs" SharedPreferences file. Reads return the
 * given default when a key is missing. Writes go through apply, so they return before the value
 * reaches disk.
 */
package com.quaralio.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The main screen's stored settings (orientation, full screen, first launch, agreement). */
public class PreferenceHelper {
    private static PreferenceHelper instance;
    private final Context app;
    private final SharedPreferences prefs;

    private PreferenceHelper(Context app) {
        this.app = app;
        prefs = app.getSharedPreferences("main_prefs", Context.MODE_PRIVATE);
    }

    /** The helper of the running application. */
    public static synchronized PreferenceHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The comparison uses the stored application context, not the caller's, so every activity
        // shares one helper; a different application context replaces it.
        if (instance == null || instance.app != app) {
            instance = new PreferenceHelper(app);
        }
        return instance;
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
