/*
 * Turns a menu entry into a no-argument action: create sends one constant, chosen by kind, to the
 * stored Callback and returns Unit. Kinds 5 to 16 send a SettingsDestination, 17 to 19 a
 * DomainAction, 21 to 24 a PanelKind, and 27 and 28 a BrowsingDataType. Every kind without its own
 * case, such as 0 to 4, 20, 25, 26 or anything above 28, falls to the default branch and sends
 * BrowsingDataType.History. The handler is the only state and each call forwards exactly one
 * value, so one handler may receive values of four different types depending on kind.
 */
package app.reader.ui;

import app.emulator.callbacks.Callback;
import app.emulator.callbacks.Factory;
import app.settings.SettingsDestination;
import kotlin.Unit;
import checks.NullChecks;

public final class MenuActionCallback implements Factory {
    /**
     * The same field is checked in every branch, but the name reported varies by kind: $onAction,
     * $onKeepOpenAction, $onDomainAction, $onPanel or $onToggle.
     */
    public final Callback handler;
    public final int kind;

    /**
     * Kind comes first here, the reverse of the argument order in ModeSelectionAction.
     */
    public MenuActionCallback(int kind, Callback handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        Object result;
        switch (this.kind) {
            // Every branch follows one pattern: read the handler, null-check it, call apply2 once
            // with a constant, and drop whatever apply2 returns.
            case 5: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onAction", callback);
                callback.apply2(SettingsDestination.UserAgentSettings);
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onAction", callback);
                callback.apply2(SettingsDestination.PrivacyPolicy);
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onAction", callback);
                callback.apply2(SettingsDestination.TermsOfUse);
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onAction", callback);
                callback.apply2(SettingsDestination.ScriptManager);
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onAction", callback);
                callback.apply2(SettingsDestination.AdBlockSettings);
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onAction", callback);
                callback.apply2(SettingsDestination.OrientationSettings);
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onAction", callback);
                callback.apply2(SettingsDestination.H5Speed);
                result = Unit.INSTANCE;
                break;
            }
            // Kinds 12, 15 and 16 report the handler as $onKeepOpenAction, yet still send
            // SettingsDestination values like their neighbours.
            case 12: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onKeepOpenAction", callback);
                callback.apply2(SettingsDestination.FlashNative);
                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onAction", callback);
                callback.apply2(SettingsDestination.LanguageSettings);
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onAction", callback);
                callback.apply2(SettingsDestination.DefaultBrowserSettings);
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onKeepOpenAction", callback);
                callback.apply2(SettingsDestination.DecreaseFont);
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onKeepOpenAction", callback);
                callback.apply2(SettingsDestination.IncreaseFont);
                result = Unit.INSTANCE;
                break;
            }
            // Kinds 17 to 19 switch to DomainAction values, so the same apply2 sees a different
            // value type than for kinds 5 to 16.
            case 17: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onDomainAction", callback);
                callback.apply2(DomainAction.ToggleUserAgent);
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onDomainAction", callback);
                callback.apply2(DomainAction.ToggleScripts);
                result = Unit.INSTANCE;
                break;
            }
            case 19: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onDomainAction", callback);
                callback.apply2(DomainAction.ToggleAdBlock);
                result = Unit.INSTANCE;
                break;
            }
            // Kinds 21 to 24 send PanelKind values; 23 and 24 both send PanelKind.Settings, so
            // those two kinds behave the same.
            case 21: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onPanel", callback);
                callback.apply2(PanelKind.Engines);
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onPanel", callback);
                callback.apply2(PanelKind.Languages);
                result = Unit.INSTANCE;
                break;
            }
            case 23: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onPanel", callback);
                callback.apply2(PanelKind.Settings);
                result = Unit.INSTANCE;
                break;
            }
            case 24: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onPanel", callback);
                callback.apply2(PanelKind.Settings);
                result = Unit.INSTANCE;
                break;
            }
            // Kinds 27 and 28 send Cache and SiteData; History is reached only through the default
            // branch.
            case 27: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onToggle", callback);
                callback.apply2(BrowsingDataType.Cache);
                result = Unit.INSTANCE;
                break;
            }
            case 28: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onToggle", callback);
                callback.apply2(BrowsingDataType.SiteData);
                result = Unit.INSTANCE;
                break;
            }
            // For example kind 0, kind 20 or kind 40 all end up here and send
            // BrowsingDataType.History.
            default: {
                Callback callback = this.handler;
                NullChecks.checkNotNullParameter("$onToggle", callback);
                callback.apply2(BrowsingDataType.History);
                result = Unit.INSTANCE;
                break;
            }
        }
        // Each branch sets result to Unit, so create returns Unit whenever the handler call
        // returns normally.
        return result;
    }
}
