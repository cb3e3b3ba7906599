package app.reader.ui2;

import app.browser.callbacks.ValueSupplier;
import app.storage.SettingsUpdate;
import app.i18n.Strings;
import app.reader.ui.MultiLambda;
import app.reader.ui.SaveAction;
import app.reader.ui.ThemeDefaults;
import app.lazylist.SwitchLambda;
import app.ui.FilterEditor;
import aiprovider.serializers.AppSettings;

import info.syvara.einkbro.activity.AdBlockSettingActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Kind 2 (the save button) of AdBlockSettingContent; kinds 0 and 1 are in the build.
 *
 * Three renderers share this class, chosen by kind. Kind 0 builds the filter main screen. Kind 1
 * wraps a kind-0 instance in SiteToggleRow. Kind 2 draws the save button. Fields are typed Object
 * because each kind casts them differently.
 */
public final class AdBlockSettingContent implements p5.e_2 {

    public final int kind;

    public final Object owner;

    public final boolean enabled;

    public final Object config;

    public final String title;

    public final Object subtitle;

    public final Object detail;

    /**
     * Always creates kind 2. owner must be a AppColors, subtitle a U.W_2 and detail a Collection,
     * matching the casts in that branch.
     */
    public AdBlockSettingContent(AppColors owner, boolean enabled, FilterEditor editor, String title, U.W_2 subtitle, Collection detail) {
        this.kind = 2;
        this.owner = owner;
        this.enabled = enabled;
        this.config = editor;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (kind) {
            default: {
                U.p_2 composer = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    String label = Strings.localize("\u4fdd\u5b58");
                    // SaveAction receives the editor, title, state and collection exactly as this
                    // kind-2 instance holds them.
                    SaveAction saveAction = new SaveAction((FilterEditor) config, title, (U.W_2) this.subtitle, (Collection) this.detail, 7);
                    FilterScreens.DescriptionText(label, (AppColors) this.owner, this.enabled, saveAction, composer, 0, 0);
                }
                return a5.y_2.a;
            }
        }
    }

    /**
     * Used for kinds 0 and 1. owner must be an AdBlockSettingActivity, and subtitle and detail
     * must be Strings. domain may be null.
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
