package app.locale;

import aiprovider.serializers.AppSettings2;
import app.emulator.callbacks.Function2;
import app.storage.SettingsUpdate;
import app.ui.UserAgentMode;
import info.syvara.einkbro.activity.BrowserActivity;
import kotlin.Unit;

/**
 * Function2 chosen by kind. Kind 11 keeps the choice of the site's user agent dialog
 * (BrowserActionHandler kind 5) with the site of the page at url: its own agent for Custom, else
 * desktop or phone, in the order that the dialog reads them back.
 */
public final class DomainCallback implements Function2 {
    public final BrowserActivity activity;
    public final int kind;
    public final String url;

    public DomainCallback(BrowserActivity activity, int kind, String url) {
        this.activity = activity;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserAgentMode mode = (UserAgentMode) obj;
        String userAgent = (String) obj2;
        AppSettings2 settings = this.activity.getAppSettings();
        SettingsUpdate site = settings.getDomainSettings(this.url);
        settings.updateSiteSettings(site.domain, site.copy(site.enabledScriptIds, site.adBlockEnabled,
                site.builtInRulesEnabled, site.filterIds, site.domain,
                mode == UserAgentMode.Custom ? userAgent : null,
                mode == UserAgentMode.Custom ? null : mode == UserAgentMode.Desktop));
        return Unit.INSTANCE;
    }
}
