/*
 * Copies one boolean preference into a shared state whenever that key changes.
 * onSharedPreferenceChanged ignores every other key and re-reads the stored value with the default
 * it was built with.
 */
package app.reader.status;

import U.W_2;

import android.content.SharedPreferences;

import q5.j_2;

public final class PrefBooleanListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final boolean $defaultValue;
    public final String $key;
    public final W_2 $value$delegate;

    public PrefBooleanListener(String key, boolean defaultValue, W_2 valueDelegate) {
        this.$key = key;
        this.$defaultValue = defaultValue;
        this.$value$delegate = valueDelegate;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
        W_2 mutableState$delegate = this.$value$delegate;
        j_2.f("$value$delegate", mutableState$delegate);
        if (j_2.a(changedKey, this.$key)) {
            // The value is re-read instead of assumed, so a removed key writes $defaultValue back;
            // for example, a default of true sets true after removal.
            mutableState$delegate.setValue(Boolean.valueOf(preferences.getBoolean(this.$key, this.$defaultValue)));
        }
    }
}
