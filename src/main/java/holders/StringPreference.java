package holders;

import android.content.SharedPreferences;

/**
 * A text setting kept in SharedPreferences under one key, as the settings classes hold each
 * setting (see ColorStateHolder for the int form).
 */
public final class StringPreference {
    public final SharedPreferences prefs;
    public final String key;
    public final String defaultValue;

    public StringPreference(SharedPreferences prefs, String key, String defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        String value = prefs.getString(key, defaultValue);
        return value != null ? value : defaultValue;
    }

    public void set(String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The value as a delegated property reads it (the owner and the property are not needed). */
    public String getValue(Object owner, Object property) {
        return get();
    }
}
