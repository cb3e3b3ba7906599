package aiprovider.serializers;

import android.content.SharedPreferences;

import coroutines.ActionRunnable;

/**
 * The browser's user-agent settings: desktop mode and a custom user agent, kept in the app's
 * SharedPreferences.
 */
public final class AppSettings {
    public final SharedPreferences prefs;
    public final ActionRunnable desktopMode;
    public final ActionRunnable customUserAgentEnabled;

    public AppSettings(SharedPreferences prefs) {
        this.prefs = prefs;
        this.desktopMode = new ActionRunnable(prefs, "sp_desktop", false);
        this.customUserAgentEnabled = new ActionRunnable(prefs, "sp_enable_custom_user_agent", false);
    }

    public final boolean isDesktopMode() {
        return desktopMode.get();
    }

    public final void setDesktopMode(boolean value) {
        desktopMode.set(value);
    }

    public final boolean hasCustomUserAgent() {
        return customUserAgentEnabled.get();
    }

    public final String getCustomUserAgent() {
        String value = prefs.getString("sp_custom_user_agent", "");
        return value != null ? value : "";
    }

    public final void setCustomUserAgent(String value) {
        prefs.edit().putString("sp_custom_user_agent", value).apply();
    }

    /** A custom user agent is used when it is switched on and not blank. */
    public final boolean useCustomUserAgent() {
        return hasCustomUserAgent() && !getCustomUserAgent().trim().isEmpty();
    }

    public final boolean useDesktopUserAgent() {
        return isDesktopMode();
    }
}
