/*
 * Renders the ad-block settings screen for an AdBlockSettingActivity through
 * FilterScreens.MainScreen, either directly or inside ThemeDefaults.SiteToggleRow. Kind 0 resolves
 * two flags, each taken from the SettingsUpdate override when present and otherwise from the
 * activity's config manager. It also resolves a filter set, which is null without an override. It
 * then builds the screen's callbacks from the activity, detail and enabled. Kind 1 builds a kind-0
 * copy of its own fields and hands it, wrapped by c0.g_2.b, to SiteToggleRow.
 */
package app.reader.ui2;

import app.browser.callbacks.ValueSupplier;
import app.storage.SettingsUpdate;
import app.reader.ui.MultiLambda;
import app.reader.ui.ThemeDefaults;
import app.lazylist.SwitchLambda;
import aiprovider.serializers.AppSettings;

import info.syvara.einkbro.activity.AdBlockSettingActivity;

import java.util.List;
import java.util.Set;

/**
 * Three renderers share this class, chosen by kind. Kind 0 builds the filter main screen. Kind 1
 * wraps a kind-0 instance in SiteToggleRow. Kind 2 (the save button) waits in pending/ as
 * AdBlockSettingContent.2.java. Fields are typed Object because each kind casts them differently.
 */
public final class AdBlockSettingContent implements p5.e_2 {

    /**
     * Only 0 and 1 are handled; any other value makes h throw UnsupportedOperationException with
     * the kind in its message.
     */
    public final int kind;

    /**
     * This is always an AdBlockSettingActivity, since the class's one constructor takes that type;
     * both kinds cast it back.
     */
    public final Object owner;

    public final boolean enabled;

    /**
     * Either a SettingsUpdate or null, taken from the constructor's domain argument. When it is
     * null, both flags fall back to the config manager and the filter set is null.
     */
    public final Object config;

    public final String title;

    public final Object subtitle;

    public final Object detail;

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                U.p_2 composer = (U.p_2) obj;
                // When the flags masked by 11 equal 2 (for example 2 or 6, since 6 & 11 = 2) and
                // composer.C() is true, only composer.P() runs and nothing else is built.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    AdBlockSettingActivity activity = (AdBlockSettingActivity) this.owner;
                    SettingsUpdate domain = (SettingsUpdate) this.config;
                    Boolean enabledOverride;
                    boolean booleanValue;
                    // An explicit override wins even when false: adBlockEnabled set to false gives
                    // false whatever isEnabled() returns. Only a null domain or a null override
                    // falls back.
                    if (domain != null && (enabledOverride = domain.adBlockEnabled) != null) {
                        booleanValue = enabledOverride;
                    } else {
                        booleanValue = activity.getConfigManager().appSettings.isEnabled();
                    }
                    Boolean optionOverride;
                    boolean booleanValue2;
                    if (domain != null && (optionOverride = domain.builtInRulesEnabled) != null) {
                        booleanValue2 = optionOverride;
                    } else {
                        // The fallback goes through settings.adBlockEnabled with the property at
                        // index 1 of AppSettings.delegatedProperties.
                        AppSettings settings = activity.getConfigManager().appSettings;
                        kotlin.reflect.KProperty property = AppSettings.delegatedProperties[1];
                        booleanValue2 = settings.adBlockEnabled.getValue(settings, property);
                    }
                    List entries;
                    Set set;
                    // Without an override list the screen receives null. With one, the list is
                    // passed to b5.o_2.S0 and its result is used as the set.
                    if (domain != null && (entries = domain.filterIds) != null) {
                        set = b5.o_2.S0(entries);
                    } else {
                        set = null;
                    }
                    String detail = (String) this.detail;
                    boolean enabled = this.enabled;
                    AdBlockCallback languageEntry = new AdBlockCallback(activity, detail, enabled);
                    // All three AdBlockCallback handlers share activity, detail and enabled. The
                    // first uses a different constructor; the other two differ only by the
                    // trailing 1 and 2.
                    AdBlockCallback languageEntry2 = new AdBlockCallback(enabled, activity, detail, 1);
                    AdBlockCallback languageEntry3 = new AdBlockCallback(enabled, activity, detail, 2);
                    MultiLambda multiLambda = new MultiLambda(6, activity);
                    ValueSupplier valueSupplier = new ValueSupplier(12, activity);
                    LanguageMenu languageMenu = new LanguageMenu(activity, 0);
                    LanguageMenu languageMenu2 = new LanguageMenu(activity, 1);
                    SwitchLambda valueSetter = new SwitchLambda(3, activity);
                    String title = this.title;
                    String subtitle = (String) this.subtitle;
                    FilterScreens.MainScreen(activity.viewModel, title, subtitle, booleanValue, booleanValue2, set, languageEntry, languageEntry2, languageEntry3, multiLambda, valueSupplier, languageMenu, languageMenu2, valueSetter, composer, 262152);
                }
                return a5.y_2.a;
            }
            case 1: {
                U.p_2 composer = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // All five values are copied unchanged into the inner kind-0 instance, so it
                    // holds the same title, subtitle, detail and enabled flag as this one.
                    String title = this.title;
                    String subtitle = (String) this.subtitle;
                    AdBlockSettingActivity activity = (AdBlockSettingActivity) this.owner;
                    String detail = (String) this.detail;
                    boolean enabled = this.enabled;
                    // The inner content is a kind-0 copy of these fields, so config must be a
                    // SettingsUpdate or null here. SiteToggleRow gets false as its first argument,
                    // where QuaralioScriptsContent passes the dark-mode setting.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-691197995, new AdBlockSettingContent(activity, (SettingsUpdate) config, title, subtitle, detail, enabled, 0), composer), composer, 48, 1);
                }
                return a5.y_2.a;
            }
            default:
                // Reached for any kind other than 0 or 1.
                throw new UnsupportedOperationException("AdBlockSettingContent kind " + kind + " waits in AdBlockSettingContent.2.java");
        }
    }

    /**
     * Arguments arrive in a different order from the fields, with kind last, so new
     * AdBlockSettingContent(..., 0) yields the case-0 renderer.
     */
    public AdBlockSettingContent(AdBlockSettingActivity activity, SettingsUpdate domain, String title, String subtitle, String detail, boolean enabled, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.config = domain;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.enabled = enabled;
    }
}
