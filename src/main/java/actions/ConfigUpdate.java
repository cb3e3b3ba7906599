package actions;

import app.storage.SettingsUpdate;
import q5.Intrinsics;

/**
 * A change of every site's own settings that AppSettings2.update hands each site's SettingsUpdate
 * to. Kind 9, the only one a file makes (the user agent dialog's browser-wide choice, MultiLambda
 * kind 3, runs it before it stores the choice): the site's own user agent and desktop mode are
 * dropped, so every site follows the browser's choice, as MappingFunction 3 drops the sites' own
 * built-in rules' switch when the browser's changes.
 */
public final class ConfigUpdate implements kotlin.jvm.functions.Function1<Object, Object> {
    /** 9, the only kind a file makes. */
    public final int kind;

    public ConfigUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsUpdate it = (SettingsUpdate) obj;
        Intrinsics.f("it", it);
        return new SettingsUpdate(it.enabledScriptIds, it.adBlockEnabled, it.builtInRulesEnabled, it.filterIds, it.domain, null, null);
    }
}
