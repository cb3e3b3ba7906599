package aiprovider.serializers;

import android.content.SharedPreferences;

import coroutines.ActionRunnable;
import holders.StringPreference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The browser's settings for every page: desktop mode and a custom user agent, ad blocking (on,
 * its built-in rules, and strict), JavaScript and cookies, kept in the app's SharedPreferences. The white lists
 * (app.storage.DomainWhitelist) allow JavaScript and cookies on their domains when these are off.
 */
public final class AppSettings {
    public final SharedPreferences prefs;
    public final ActionRunnable desktopMode;
    public final ActionRunnable customUserAgentEnabled;
    public final ActionRunnable adBlockEnabled;
    public final ActionRunnable strictBlocking;
    public final ActionRunnable javaScriptEnabled;
    public final ActionRunnable cookiesEnabled;
    /** Ad blocking on or off; adBlockEnabled is the built-in rules' switch. */
    public final ActionRunnable blockingEnabled;

    /** The boolean settings as property references, in the order the holders are declared. */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(AppSettings.class, "desktopMode", "getDesktopMode()Z", 0),
            new PropertyReference1Impl(AppSettings.class, "adBlockEnabled", "getAdBlockEnabled()Z", 0),
            new PropertyReference1Impl(AppSettings.class, "customUserAgentEnabled", "getCustomUserAgentEnabled()Z", 0),
            new PropertyReference1Impl(AppSettings.class, "strictBlocking", "getStrictBlocking()Z", 0)
    };

    /**
     * The property references the string holders' delegate form takes, at the indices
     * SearchBarContentLambda passes: 30 the old custom engine's address, 31 the custom engines; no
     * caller shows the others.
     */
    public static final KProperty[] properties = new KProperty[32];

    static {
        properties[30] = new PropertyReference1Impl(AppSettings.class, "legacyCustomUrl", "getLegacyCustomUrl()Ljava/lang/String;", 0);
        properties[31] = new PropertyReference1Impl(AppSettings.class, "customEngines", "getCustomEngines()Ljava/lang/String;", 0);
    }

    /** The custom search engines (a JSON list, as the search settings keep it). */
    public final StringPreference customEnginesDelegate;
    /** The address of engine 9 (search.PageType.CUSTOM), with %s where the query goes. */
    public final StringPreference legacyCustomUrlDelegate;

    public AppSettings(SharedPreferences prefs) {
        this.prefs = prefs;
        this.desktopMode = new ActionRunnable(prefs, "sp_desktop", false);
        this.customUserAgentEnabled = new ActionRunnable(prefs, "sp_enable_custom_user_agent", false);
        this.adBlockEnabled = new ActionRunnable(prefs, "sp_ad_block", true);
        this.strictBlocking = new ActionRunnable(prefs, "sp_strict_blocking", false);
        this.javaScriptEnabled = new ActionRunnable(prefs, "sp_javascript", true);
        this.cookiesEnabled = new ActionRunnable(prefs, "sp_cookies", true);
        this.blockingEnabled = new ActionRunnable(prefs, "sp_ad_block_enabled", true);
        this.customEnginesDelegate = new StringPreference(prefs, "sp_custom_search_engines", "");
        this.legacyCustomUrlDelegate = new StringPreference(prefs, "sp_search_engine_custom", "");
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

    /** Whether ads are blocked on pages whose site says nothing else. */
    public final boolean isEnabled() {
        return blockingEnabled.get();
    }

    public final void setEnabled(boolean value) {
        blockingEnabled.set(value);
    }

    public final boolean isStrictBlocking() {
        return strictBlocking.get();
    }

    public final boolean isJavaScriptEnabled() {
        return javaScriptEnabled.get();
    }

    public final boolean isCookiesEnabled() {
        return cookiesEnabled.get();
    }

    /** The H5 (page media) speed in hundredths, 100 being 1.00x, as the H5 speed dialog sets it. */
    public final int getH5SpeedRate() {
        return prefs.getInt("sp_h5_speed_rate", 100);
    }

    public final void setH5SpeedRate(int value) {
        prefs.edit().putInt("sp_h5_speed_rate", value).apply();
    }
}
