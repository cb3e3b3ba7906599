package app.reader.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import info.syvara.einkbro.activity.AdBlockSettingActivity;
import info.syvara.einkbro.activity.QuaralioClearDataActivity;
import app.download.ReaderHelper;
import app.controls2.MappingFunction;
import app.storage.SettingsUpdate;
import aiprovider.serializers.AppSettings;
import collections.CollectionUtils2;
import app.adblock.AdBlockProvider;
import app.adblock.engine.AdBlockManager;
import text.StringUtils;
import kotlin.Unit;
import app.emulator.callbacks.Function1;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Set;

/**
 * The constructors set type: the first to 0, the second to the given value, the third to 3. Cases
 * 0–2 cast to AdBlockSettingActivity, so only the first two constructors suit them.
 */
public final class AdBlockCallback implements Function1 {
    public final int type;
    public final ReaderBaseActivity activity;
    public final String domain;
    public final boolean enabled;

    public AdBlockCallback(AdBlockSettingActivity activity, String domain, boolean enabled) {
        this.type = 0;
        this.activity = activity;
        this.domain = domain;
        this.enabled = enabled;
    }

    public AdBlockCallback(boolean enabled, AdBlockSettingActivity activity, String domain, int i) {
        this.type = i;
        this.enabled = enabled;
        this.activity = activity;
        this.domain = domain;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = null;
        String str = this.domain;
        boolean z2 = this.enabled;
        ReaderBaseActivity obj4 = this.activity;
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AdBlockSettingActivity adBlockSettingActivity = (AdBlockSettingActivity) obj4;
                // The enabled flag chooses the target: the domain when true, null when false. The
                // ad block engine is refreshed after every change.
                String str2 = z2 ? str : null;
                adBlockSettingActivity.getViewModel().setAdBlockEnabled(str2, booleanValue);
                ((AdBlockManager) AdBlockProvider.getInstance()).refresh();
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                boolean booleanValue2 = bool.booleanValue();
                AdBlockSettingActivity adBlockSettingActivity2 = (AdBlockSettingActivity) obj4;
                if (z2) {
                    // Per-site path: the domain's settings are copied with only the Boolean slot
                    // replaced. The trailing mask tells copy$default which arguments to take from
                    // the original, so it must match the slots filled.
                    adBlockSettingActivity2.getViewModel().updateSiteSettings(SettingsUpdate.copy$default(adBlockSettingActivity2.getViewModel().getSiteSettings(str), null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, bool, null, null, null, null, null, null, 33292287));
                } else {
                    adBlockSettingActivity2.getViewModel().modifySettings(new MappingFunction(3));
                    AppSettings appSettings = adBlockSettingActivity2.getViewModel().settings;
                    KProperty kProperty = AppSettings.delegatedProperties[1];
                    appSettings.adBlockEnabled.setValue(appSettings, kProperty, booleanValue2);
                }
                return Unit.INSTANCE;
            case 2:
                Set set = (Set) obj;
                AdBlockSettingActivity adBlockSettingActivity3 = (AdBlockSettingActivity) obj4;
                // Without the domain flag this case does nothing. A null set is stored as a null
                // list.
                if (z2) {
                    adBlockSettingActivity3.getViewModel().updateSiteSettings(SettingsUpdate.copy$default(adBlockSettingActivity3.getViewModel().getSiteSettings(str), null, false, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, set != null ? CollectionUtils2.toList((Iterable) set) : list, null, null, null, null, null, 33030143));
                }
                return Unit.INSTANCE;
        }
    }
}
