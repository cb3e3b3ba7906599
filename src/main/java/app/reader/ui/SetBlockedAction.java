package app.reader.ui;

import app.emulator.callbacks.Function1;
import app.storage.SettingsUpdate;
import q5.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * One rule subscription switched on or off for the sites that keep their own list of them (kind 3,
 * which MultiLambda kind 6 hands to AppSettings2.update when the ad block screen turns a browser-wide
 * subscription off after its download failed): a site's own list of filter ids gains id when
 * enabled and loses it otherwise; a site without a list of its own follows the browser's and is
 * left as it is.
 */
public final class SetBlockedAction implements Function1 {
    public final int kind;
    public final String id;
    public final boolean enabled;

    public SetBlockedAction(int kind, String id, boolean enabled) {
        this.kind = kind;
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public final Object apply2(Object obj) {
        SettingsUpdate site = (SettingsUpdate) obj;
        Intrinsics.f("it", site);
        List<String> ids = site.filterIds;
        if (ids == null || ids.contains(id) == enabled) {
            return site;
        }
        ArrayList<String> next = new ArrayList<>(ids);
        if (enabled) {
            next.add(id);
        } else {
            next.remove(id);
        }
        return site.copy(site.enabledScriptIds, site.adBlockEnabled, site.builtInRulesEnabled, next, site.domain, site.userAgent, site.desktopMode);
    }
}
