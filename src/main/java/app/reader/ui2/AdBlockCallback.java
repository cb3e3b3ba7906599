package app.reader.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import info.syvara.einkbro.activity.AdBlockSettingActivity;
import info.syvara.einkbro.activity.QuaralioClearDataActivity;
import app.download.ReaderHelper;
import collections.CollectionUtils2;
import text.StringUtils;
import kotlin.Unit;
import app.emulator.callbacks.Function1;

import java.util.Set;

/**
 * The clear-data screen's external-app redirect switch (type 3). The ad block screen builds types
 * 0–2, whose work waits in pending/ as AdBlockCallback.2.java on the site settings (SettingsUpdate,
 * the settings view model's setAdBlockEnabled, getSiteSettings and updateSiteSettings), which no
 * file holds.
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
            case 0:
            case 1:
            case 2:
                throw new UnsupportedOperationException("AdBlockCallback type " + type + " waits in AdBlockCallback.2.java");
            default:
                Context context = (QuaralioClearDataActivity) obj4;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                // Nothing is written when the flag is false.
                if (z2) {
                    if (str == null) {
                        // No domain: toggle blocking of every external app navigation
                        synchronized (ReaderHelper.lock) {
                            // With no domain, block_all is set and the allowed list is dropped.
                            context.getApplicationContext().getSharedPreferences("quaralio_external_app_navigation", 0)
                                    .edit().putBoolean("block_all", booleanValue3).remove("allowed_domains").apply();
                        }
                    } else {
                        // The lock is shared with ReaderHelper, so this read-modify-write of
                        // blocked_domains cannot interleave with other writers that take it. A
                        // blank domain is ignored.
                        synchronized (ReaderHelper.lock) {
                            if (!StringUtils.isBlank(str)) {
                                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("quaralio_external_app_navigation", 0);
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
