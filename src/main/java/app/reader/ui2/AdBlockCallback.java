package app.reader.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import info.syvara.einkbro.activity.AdBlockSettingActivity;
import info.syvara.einkbro.activity.QuaralioClearDataActivity;
import aiprovider.serializers.AppSettings;
import aiprovider.serializers.AppSettings2;
import app.adblock.AdBlockProvider;
import app.controls2.MappingFunction;
import app.download.ReaderHelper;
import app.storage.SettingsUpdate;
import kotlin.reflect.KProperty;
import collections.CollectionUtils2;
import text.StringUtils;
import kotlin.Unit;
import app.emulator.callbacks.Function1;

import java.util.Set;

/**
 * The ad block screen's switches (type 0: ad blocking, type 1: the built-in rules, each for the site
 * when enabled is set, else for the browser; type 2: the site's rule subscriptions), kept in
 * AppSettings2 and its site settings, and the clear-data screen's external-app redirect switch
 * (type 3). The screen's view model, whose members types 0-2 call, is the activity's AppSettings2
 * (getConfigManager; its update is the view model's modifySettings): the browser-wide built-in
 * rules' switch also clears the sites' own (MappingFunction 3).
 */
public final class AdBlockCallback implements Function1 {
    public final int type;
    public final ReaderBaseActivity activity;
    public final String domain;
    public final boolean enabled;

    /** Type 0, the ad block screen's switch. */
    public AdBlockCallback(AdBlockSettingActivity activity, String domain, boolean enabled) {
        this.type = 0;
        this.activity = activity;
        this.domain = domain;
        this.enabled = enabled;
    }

    /** Types 1 and 2 (i), the ad block screen's second switch and its site's subscriptions. */
    public AdBlockCallback(boolean enabled, AdBlockSettingActivity activity, String domain, int i) {
        this.type = i;
        this.enabled = enabled;
        this.activity = activity;
        this.domain = domain;
    }

    public AdBlockCallback(boolean enabled, String domain, QuaralioClearDataActivity activity) {
        this.type = 3;
        this.enabled = enabled;
        this.domain = domain;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.domain;
        boolean z2 = this.enabled;
        ReaderBaseActivity obj4 = this.activity;
        switch (this.type) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AdBlockSettingActivity adBlockSettingActivity = (AdBlockSettingActivity) obj4;
                // The enabled flag chooses the target: the domain when true, the browser when
                // false. The ad block engine is refreshed after every change.
                String str2 = z2 ? str : null;
                AppSettings2 settings = adBlockSettingActivity.getConfigManager();
                if (str2 == null) {
                    settings.appSettings.setEnabled(booleanValue);
                } else {
                    SettingsUpdate site = settings.getSiteSettings(str2);
                    settings.updateSiteSettings(str2, site.copy(site.enabledScriptIds, booleanValue, site.builtInRulesEnabled, site.filterIds, site.domain, site.userAgent, site.desktopMode));
                }
                AdBlockProvider.getInstance().refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                boolean booleanValue2 = bool.booleanValue();
                AppSettings2 settings = ((AdBlockSettingActivity) obj4).getConfigManager();
                if (z2) {
                    // Per-site path: the domain's settings are copied with only the built-in
                    // rules' switch replaced.
                    SettingsUpdate site = settings.getSiteSettings(str);
                    settings.updateSiteSettings(str, site.copy(site.enabledScriptIds, site.adBlockEnabled, bool, site.filterIds, site.domain, site.userAgent, site.desktopMode));
                } else {
                    // The browser's switch also clears each site's own.
                    settings.update(new MappingFunction(3));
                    AppSettings appSettings = settings.appSettings;
                    KProperty kProperty = AppSettings.delegatedProperties[1];
                    appSettings.adBlockEnabled.setValue(appSettings, kProperty, booleanValue2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Set set = (Set) obj;
                AppSettings2 settings = ((AdBlockSettingActivity) obj4).getConfigManager();
                // Without the domain flag this case does nothing. A null set is stored as a null
                // list.
                if (z2) {
                    SettingsUpdate site = settings.getSiteSettings(str);
                    settings.updateSiteSettings(str, site.copy(site.enabledScriptIds, site.adBlockEnabled, site.builtInRulesEnabled,
                            set != null ? CollectionUtils2.toList((Iterable) set) : null, site.domain, site.userAgent, site.desktopMode));
                }
                return Unit.INSTANCE;
            }
            default:
                Context context = (QuaralioClearDataActivity) obj4;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                // Nothing is written when the flag is false.
                if (z2) {
                    if (str == null) {
                        // No domain: toggle blocking of every external app navigation
                        synchronized (ReaderHelper.lock) {
                            // With no domain, block_all is set and the allowed list is dropped.
                            context.getApplicationContext().getSharedPreferences("quaralio_external_app_navigation", Context.MODE_PRIVATE)
                                    .edit().putBoolean("block_all", booleanValue3).remove("allowed_domains").apply();
                        }
                    } else {
                        // The lock is shared with ReaderHelper, so this read-modify-write of
                        // blocked_domains cannot interleave with other writers that take it. A
                        // blank domain is ignored.
                        synchronized (ReaderHelper.lock) {
                            if (!StringUtils.isBlank(str)) {
                                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("quaralio_external_app_navigation", Context.MODE_PRIVATE);
                                // The stored set is copied before editing, and a fresh set is
                                // written back. Adding an existing domain or removing an absent
                                // one leaves the set unchanged.
                                Set blockedDomains = CollectionUtils2.toMutableSet((Iterable) ReaderHelper.getBlockedDomains(context));
                                if (booleanValue3) {
                                    blockedDomains.add(str);
                                } else {
                                    blockedDomains.remove(str);
                                }
                                // Every change also clears allowed_domains.
                                sharedPreferences.edit().putStringSet("blocked_domains", blockedDomains).remove("allowed_domains").apply();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
