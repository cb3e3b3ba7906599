/*
 * Reads two screen switches from SharedPreferences through ActionRunnable holders, each bound to
 * one key and its default at construction; the getters just ask their holder.
 */
package aiprovider.serializers;

import android.content.SharedPreferences;

import coroutines.ActionRunnable;

/** Screen settings while reading: keep the screen on, and follow the system's brightness. */
public final class DisplayPreferences {
    public final ActionRunnable keepScreenOnHolder;
    public final ActionRunnable useSystemBrightnessHolder;

    public DisplayPreferences(SharedPreferences prefs) {
        this.keepScreenOnHolder = new ActionRunnable(prefs, "sp_keep_screen_on", false);
        // Unlike keeping the screen on, following the system brightness defaults to true when
        // nothing is stored yet.
        this.useSystemBrightnessHolder = new ActionRunnable(prefs, "sp_use_system_brightness", true);
    }

    public final boolean getKeepScreenOn() {
        return keepScreenOnHolder.get();
    }

    public final boolean getUseSystemBrightness() {
        return useSystemBrightnessHolder.get();
    }
}
