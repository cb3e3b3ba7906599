package holders;

import android.content.SharedPreferences;

/**
 * An enum setting kept in SharedPreferences under one key as its ordinal (see ColorStateHolder for
 * the int form); a stored ordinal the enum does not have reads as the default.
 */
public final class EnumPreference<E extends Enum<E>> {
    public final SharedPreferences prefs;
    public final String key;
    public final E defaultValue;

    public EnumPreference(SharedPreferences prefs, String key, E defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public E get() {
        E[] values = defaultValue.getDeclaringClass().getEnumConstants();
        int ordinal = prefs.getInt(key, defaultValue.ordinal());
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : defaultValue;
    }
}
