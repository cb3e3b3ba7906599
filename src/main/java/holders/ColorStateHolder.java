package holders;

import android.content.SharedPreferences;

/**
 * An int setting kept in SharedPreferences under one key: the property delegate the settings
 * classes build per setting. The owner and property arguments of the delegate forms are not
 * needed to find the value.
 */
public final class ColorStateHolder {
    public final SharedPreferences prefs;
    public final String key;
    public final int defaultValue;

    public ColorStateHolder(SharedPreferences prefs, String key, int defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        return prefs.getInt(key, defaultValue);
    }

    public void set(int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getValue(Object owner, Object property) {
        return get();
    }

    public void setValue(Object owner, Object property, int value) {
        set(value);
    }

    public Integer getInt(Object owner, Object property) {
        return get();
    }

    public void setInt(Object owner, Object property, int value) {
        set(value);
    }
}
