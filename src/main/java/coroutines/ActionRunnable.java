package coroutines;

import android.content.SharedPreferences;

/**
 * A boolean setting kept in SharedPreferences under one key: the property delegate the settings
 * classes (AppSettings2, ReaderPreferences, ReadingSettings …) build per setting. The owner and
 * property arguments of the delegate forms are not needed to find the value.
 */
public final class ActionRunnable {
    public final SharedPreferences prefs;
    public final String key;
    public final boolean defaultValue;

    public ActionRunnable(SharedPreferences prefs, String key, boolean defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return prefs.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean isEnabled() {
        return get();
    }

    public boolean getValue(Object owner, Object property) {
        return get();
    }

    public void setValue(Object owner, Object property, boolean value) {
        set(value);
    }

    public Boolean getBoolean(Object owner, Object property) {
        return get();
    }

    public void setBoolean(Object owner, Object property, boolean value) {
        set(value);
    }

    /** The delegate's get and set as the split panel's buttons call them (SettingsClickListener). */
    public boolean i(Object owner, Object property) {
        return get();
    }

    public void j(Object owner, Object property, boolean value) {
        set(value);
    }
}
