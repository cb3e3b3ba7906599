package B;

import android.content.SharedPreferences;

/**
 * The DisposableEffect results that R8 merged under the name B.C0 (the stand-in composer
 * disposes of a result by calling it): kind 7 unregisters the preference listener that
 * app/browser/callbacks ActionCallback kind 1 registered on those preferences.
 */
public final class C0 implements p5.a_2 {
    private final Object target;
    private final int kind;
    private final Object value;

    public C0(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object d() {
        if (kind != 7) {
            throw new IllegalStateException("no dispose result of kind " + kind);
        }
        ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener(
                (SharedPreferences.OnSharedPreferenceChangeListener) value);
        return a5.y_2.a;
    }
}
