package app.reader.ui;

import actions.ConfigUpdate;
import aiprovider.serializers.AppSettings;
import aiprovider.serializers.AppSettings2;
import app.emulator.callbacks.Function2;
import app.ui.UserAgentDialogFragment;
import app.ui.UserAgentMode;
import info.syvara.einkbro.activity.AdBlockSettingActivity;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import q5.Intrinsics;
import rs.rallavio.PlayerActivity;
import text.StringUtils;
import app.compose.runtime.FlowUtils;
import app.reader.ui2.ScriptInstallHelper;
import app.reader.ui2.ScriptSite;
import app.userscripts.ScriptInfo;

/**
 * Single Function2 whose behaviour is chosen by kind. The meaning and type of capture depend on
 * kind, and each branch of invoke casts it to the type that branch expects, so a mismatched pair
 * fails with a ClassCastException at call time. Built here: the constructors, which the ad block
 * screens call, kind 0 (the restart of the reader overlay's ReaderSettingsPanel.showConvertingState), kind 3 (the user agent dialog's choice: handed to the caller's settings holder, or
 * else stored in AppSettings2's userAgentPreferences, then the dialog closes), kind 4 (a page's
 * ExternalInterface call, handed to the Flash player over the bridge), kind 6 (the ad block screen's rule switch for the sites' own lists, on the activity's
 * AppSettings2, the files' ConfigManager), kinds 9 and 10 (the restarts of the scripts screen's
 * ScriptInstallHelper.ScriptStats and SiteBadge) and kind 11 (the restart of the search engine screen's
 * SearchEngineScreens.EngineIcon, the files' EngineLogo); every other kind waits in pending/ as MultiLambda.2.java.
 */
public final class MultiLambda implements Function2 {
    public final int kind;
    public final Object capture;

    public MultiLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    /**
     * Every kind stores obj as the capture in the same way; flags is not read here.
     */
    public MultiLambda(Object obj, int flags, int kind) {
        this.kind = kind;
        this.capture = obj;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ReaderSettingsPanel.showConvertingState((PanelColors) this.capture, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ScriptInstallHelper.ScriptStats((ScriptInfo) this.capture, composer, FlowUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ScriptSite site = (ScriptSite) this.capture;
                Intrinsics.f("$site", site);
                ScriptInstallHelper.SiteBadge(site, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                app.reader.ui2.SearchEngineScreens.EngineIcon((app.reader.ui2.SearchEngineUi) this.capture, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                UserAgentMode mode = (UserAgentMode) obj;
                String userAgent = (String) obj2;
                UserAgentDialogFragment userAgentDialogFragment = (UserAgentDialogFragment) this.capture;
                Intrinsics.f("this$0", userAgentDialogFragment);
                Intrinsics.f("mode", mode);
                Intrinsics.f("userAgent", userAgent);
                Function2 settingsHolder = userAgentDialogFragment.settingsHolder;
                if (settingsHolder != null) {
                    settingsHolder.invoke(mode, userAgent);
                } else {
                    // With no settings holder, the choice is written straight into the settings.
                    // The ConfigUpdate runs before the mode-specific fields are set. Ordinals 0 and
                    // 1 turn the custom user agent off and differ only in the desktop mode, which
                    // is on only for ordinal 1. Ordinal 2 stores the string.
                    ((AppSettings2) ((Lazy) userAgentDialogFragment.settings).getValue()).update(new ConfigUpdate(9));
                    AppSettings config = ((AppSettings2) ((Lazy) userAgentDialogFragment.settings).getValue()).userAgentPreferences;
                    int ordinal = mode.ordinal();
                    if (ordinal == 0) {
                        config.setDesktopMode(false);
                        config.customUserAgentEnabled.setValue(config, AppSettings.delegatedProperties[2], false);
                    } else if (ordinal == 1) {
                        config.setDesktopMode(true);
                        config.customUserAgentEnabled.setValue(config, AppSettings.delegatedProperties[2], false);
                    } else if (ordinal == 2) {
                        config.setDesktopMode(false);
                        config.setCustomUserAgent(userAgent);
                        // A blank string is still saved, but the custom user agent stays
                        // disabled. For example, "  " is stored with enabled set to false.
                        config.customUserAgentEnabled.setValue(config, AppSettings.delegatedProperties[2], !StringUtils.isBlank(userAgent));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Runs on both the holder path and the settings path, so the dialog always closes
                // after a valid choice.
                userAgentDialogFragment.onDismiss.invoke();
                userAgentDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                String first = (String) obj;
                String second = (String) obj2;
                return PlayerActivity.forwardExternalCall((PlayerActivity) this.capture, first, second);
            }
            case 6: {
                String id = (String) obj;
                boolean blocked = (Boolean) obj2;
                AdBlockSettingActivity adBlockSettingActivity = (AdBlockSettingActivity) this.capture;
                Intrinsics.f("id", id);
                int requestCode = AdBlockSettingActivity.requestCode;
                AppSettings2 configManager = adBlockSettingActivity.getConfigManager();
                configManager.update(new SetBlockedAction(3, id, blocked));
                return Unit.INSTANCE;
            }
        }
        throw new UnsupportedOperationException("MultiLambda kind " + kind + " waits in MultiLambda.2.java");
    }
}
