/*
 * Turns one argument into an action on BrowserActivity, with the branch picked by the kind given
 * at construction. Kinds that take a String, a folder or a language forward straight to a single
 * activity method. Kind 1 maps page-menu entries either to a BrowserAction sent through the
 * current BrowserContext's handler, or to an activity start, a dialog or a settings toggle done on
 * the spot. Kind 5 reads the current tab's URL and its per-domain settings, then passes the URL
 * and domain to the screen it opens as intent extras. Any kind without a case treats its argument
 * as a BrowserAction for handleAction.
 */
package app.reader.ui2;

import aiprovider.serializers.AppSettings2;
import app.reader.settings.SettingsUi;
import app.download.BrowserUtils;
import app.download.ChildFinder;
import app.download.DownloadHelper;
import app.flash.AlbumControllerBase;
import app.flash.FlashNativeManager;
import app.browser.callbacks.BrowserWebView;
import app.locale.DomainCallback;
import app.locale.TranslationLanguage;
import app.storage.SettingsUpdate;
import app.ui.UserAgentMode;
import kotlin.jvm.internal.Intrinsics;
import app.reader.ui.BookmarkFolder;
import app.reader.ui.DomainAction;
import app.role.RoleHelper;
import app.runtime.BrowserContext;
import app.settings.SettingsDestination;
import app.ui.ComposeDialogFragment;
import app.ui.H5SpeedDialogFragment;
import app.ui.TranslationDialogFragment;
import app.ui.UserAgentDialogFragment;
import aiprovider.serializers.AppSettings;
import aiprovider.serializers.TranslateMode;

import android.app.role.RoleManager;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quaralio.R;

import android.content.Intent;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.AdBlockSettingActivity;
import info.syvara.einkbro.activity.QuaralioClearDataActivity;
import info.syvara.einkbro.activity.QuaralioHomeSettingsActivity;
import info.syvara.einkbro.activity.QuaralioLanguageActivity;
import info.syvara.einkbro.activity.QuaralioSchemeUrlActivity;
import info.syvara.einkbro.activity.QuaralioScriptsActivity;
import info.syvara.einkbro.activity.ScanQrActivity;
import info.syvara.einkbro.browser.BrowserAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.emulator.callbacks.Function1;
import kotlin.text.StringsKt;

/**
 * One Function1 whose behaviour is fixed by kind at construction. Each kind casts its argument to
 * a different type without checking, so passing the wrong type throws ClassCastException. Most
 * kinds return Unit; kind 2 returns a Boolean and kind 25 returns the observer it registers.
 * Built here: the translation target language (0, 8), the page translation engine (7), the Flash player stopped for a live page (27),
 * the kinds that open an address (11, 18, 21 in the current tab, 17, 24 in a window,
 * 28 in the current web view), of kind 1 (the page menu's entries) the browser actions that
 * BrowserActivity carries out, the downloads, desktop mode, moving to the background, the settings
 * screens, the user agent, orientation and H5 speed dialogs and the privacy and terms documents, of kind 5
 * (the page menu's site actions) the site's user agent, scripts, ad block settings and data, the orientation lock and the zoom reset, and the default (a
 * BrowserAction to BrowserActivity.handleAction); the others wait in pending/ as
 * BrowserActionHandler.2.java. Its callers call it as invoke, k
 * and apply2, so its Function1 is the app's (app.emulator.callbacks, R8's p5.c_2).
 */
public final class BrowserActionHandler implements Function1 {
    /**
     * Every branch reads or changes state through this activity; the handler keeps none of its
     * own.
     */
    public final BrowserActivity activity;
    /**
     * Chooses the branch of invoke for the instance's whole life, since it is final.
     */
    public final int kind;

    /**
     * Neither argument is checked; a null activity fails only when a branch uses it.
     */
    public BrowserActionHandler(BrowserActivity browserActivity, int i) {
        this.kind = i;
        this.activity = browserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 8 are the same: both pass the language to applyTranslationLanguage.
                TranslationLanguage it = (TranslationLanguage) obj;
                this.activity.applyTranslationLanguage(it);
                return Unit.INSTANCE;
            case 1:
                SettingsDestination it2 = (SettingsDestination) obj;
                // The context value must not be null here, or the field reads throw
                // NullPointerException.
                final BrowserContext browserContext = this.activity.contextState.getValue();
                final FragmentActivity fragmentActivity = browserContext.activity;
                // Browser actions are dispatched through the BrowserContext's own handler, not
                // this instance.
                final BrowserActionHandler browserActionHandler = browserContext.handler;
                // The mapping is by SettingsDestination ordinal, so reordering that enum changes
                // what every entry does.
                switch (it2.ordinal()) {
                    case 0:
                        // Ordinals 0 and 26 both focus the address input.
                        browserActionHandler.invoke(BrowserAction.FocusOnInput.INSTANCE);
                        return Unit.INSTANCE;
                    case 1:
                        browserActionHandler.invoke(BrowserAction.HandleBackKey.INSTANCE);
                        return Unit.INSTANCE;
                    case 3:
                        // Loads the stored home page, passed through normalizeUrl, into the
                        // current tab via UpdateAlbum.
                        browserActionHandler.invoke(new BrowserAction.UpdateAlbum(BrowserUtils.INSTANCE.normalizeUrl(browserContext.settings().getHomePage())));
                        return Unit.INSTANCE;
                    case 4:
                        browserActionHandler.invoke(BrowserAction.RefreshAction.INSTANCE);
                        return Unit.INSTANCE;
                    case 5:
                        browserActionHandler.invoke(BrowserAction.ToggleTouchTurnPage.INSTANCE);
                        return Unit.INSTANCE;
                    case 6:
                        browserActionHandler.invoke(BrowserAction.PageUp.INSTANCE);
                        return Unit.INSTANCE;
                    case 7:
                        browserActionHandler.invoke(BrowserAction.PageDown.INSTANCE);
                        return Unit.INSTANCE;
                    case 8:
                        browserActionHandler.invoke(BrowserAction.ShowOverview.INSTANCE);
                        return Unit.INSTANCE;
                    case 9:
                        browserActionHandler.invoke(BrowserAction.ShowFontSizeChangeDialog.INSTANCE);
                        return Unit.INSTANCE;
                    case 12:
                        // SaveBookmark gets 0 as its argument.
                        browserActionHandler.invoke(new BrowserAction.SaveBookmark(0));
                        return Unit.INSTANCE;
                    case 13:
                        browserActionHandler.invoke(BrowserAction.SaveScreenshot.INSTANCE);
                        return Unit.INSTANCE;
                    case 14:
                        browserActionHandler.invoke(BrowserAction.OpenBookmarkPage.INSTANCE);
                        return Unit.INSTANCE;
                    case 19:
                        browserActionHandler.invoke(BrowserAction.IncreaseFontSize.INSTANCE);
                        return Unit.INSTANCE;
                    case 20:
                        browserActionHandler.invoke(BrowserAction.DecreaseFontSize.INSTANCE);
                        return Unit.INSTANCE;
                    case 21:
                        browserActionHandler.invoke(BrowserAction.ToggleFullscreen.INSTANCE);
                        return Unit.INSTANCE;
                    case 22:
                        browserActionHandler.invoke(BrowserAction.GoForward.INSTANCE);
                        return Unit.INSTANCE;
                    case 23:
                        browserActionHandler.invoke(BrowserAction.RotateScreen.INSTANCE);
                        return Unit.INSTANCE;
                    case 25:
                        browserActionHandler.invoke(BrowserAction.RemoveAlbum.INSTANCE);
                        return Unit.INSTANCE;
                    case 26:
                        browserActionHandler.invoke(BrowserAction.FocusOnInput.INSTANCE);
                        return Unit.INSTANCE;
                    // Case order does not matter in a switch; 24 is reached only by its own
                    // ordinal.
                    case 24:
                        browserActionHandler.invoke(BrowserAction.ShowTranslation.INSTANCE);
                        return Unit.INSTANCE;
                    case 27:
                        browserActionHandler.invoke(BrowserAction.NewATab.INSTANCE);
                        return Unit.INSTANCE;
                    case 29:
                        browserActionHandler.invoke(BrowserAction.ShowTocDialog.INSTANCE);
                        return Unit.INSTANCE;
                    case 30:
                        browserActionHandler.invoke(BrowserAction.ShowSearchPanel.INSTANCE);
                        return Unit.INSTANCE;
                    case 31:
                        browserActionHandler.invoke(BrowserAction.DuplicateTab.INSTANCE);
                        return Unit.INSTANCE;
                    case 32:
                        browserActionHandler.invoke(BrowserAction.HandleTtsButton.INSTANCE);
                        return Unit.INSTANCE;
                    case 34:
                        // Ordinals 34 and 35 request the same Translate action with different
                        // modes: in place and by paragraph.
                        browserActionHandler.invoke(new BrowserAction.Translate(TranslateMode.GOOGLE_IN_PLACE));
                        return Unit.INSTANCE;
                    case 35:
                        browserActionHandler.invoke(new BrowserAction.Translate(TranslateMode.TRANSLATE_BY_PARAGRAPH));
                        return Unit.INSTANCE;
                    case 42:
                        browserActionHandler.invoke(BrowserAction.ShareLink.INSTANCE);
                        return Unit.INSTANCE;
                    case 44:
                        browserActionHandler.invoke(BrowserAction.InvertColors.INSTANCE);
                        return Unit.INSTANCE;
                    case 45:
                        // Web chat is started here with argument 7.
                        browserActionHandler.invoke(new BrowserAction.ChatWithWeb(7));
                        return Unit.INSTANCE;
                    case 46:
                        browserActionHandler.invoke(BrowserAction.ShowPageAiActionMenu.INSTANCE);
                        return Unit.INSTANCE;
                    case 47:
                        browserActionHandler.invoke(BrowserAction.CreateShortcut.INSTANCE);
                        return Unit.INSTANCE;
                    case 56:
                        // Loads a fixed internal address rather than the configured home page.
                        browserActionHandler.invoke(new BrowserAction.UpdateAlbum("about:quaralio-home-bookshelf"));
                        return Unit.INSTANCE;
                    case 2:
                    case 64:
                        // Ordinals 2 and 64 both open the downloads screen.
                        DownloadHelper.openDownloads(fragmentActivity);
                        return Unit.INSTANCE;
                    case 28:
                        AppSettings appSettings = browserContext.settings().appSettings;
                        // Flips desktop mode from its current stored value, so each call toggles
                        // it.
                        appSettings.setDesktopMode(!appSettings.isDesktopMode());
                        return Unit.INSTANCE;
                    case 33:
                    case 39:
                    case 40:
                    case 41:
                        // Ordinals 33 and 39 to 41 return Unit without doing anything, instead of
                        // reaching the throwing default.
                        return Unit.INSTANCE;
                    case 36:
                        // Passing true moves the whole task to the back even when this activity is
                        // not the task's root.
                        fragmentActivity.moveTaskToBack(true);
                        return Unit.INSTANCE;
                    case 48:
                        fragmentActivity.startActivity(new Intent(fragmentActivity, AdBlockSettingActivity.class));
                        // The transition override follows startActivity for ordinals 48, 52 and 57
                        // to 59, but not for 49 and 55.
                        SettingsUi.overrideActivityTransition(fragmentActivity);
                        return Unit.INSTANCE;
                    case 49:
                        fragmentActivity.startActivity(new Intent(fragmentActivity, QuaralioScriptsActivity.class));
                        return Unit.INSTANCE;
                    case 50:
                        // Opened with no mode, no user agent, and an empty domain and URL, unlike
                        // the per-domain dialog under QuaralioDomainUserAgentDialog.
                        new UserAgentDialogFragment(new ChildFinder(24, browserContext), null, null, "", "", null).show(fragmentActivity.getSupportFragmentManager(), "QuaralioUserAgentDialog");
                        return Unit.INSTANCE;
                    case 51:
                        // The orientation dialog is a ComposeDialogFragment created without
                        // arguments.
                        new ComposeDialogFragment().show(fragmentActivity.getSupportFragmentManager(), "QuaralioOrientationDialog");
                        return Unit.INSTANCE;
                    case 52:
                        fragmentActivity.startActivity(new Intent(fragmentActivity, QuaralioLanguageActivity.class));
                        SettingsUi.overrideActivityTransition(fragmentActivity);
                        return Unit.INSTANCE;
                    case 53:
                        // Huawei and Honor devices go straight to the default-apps settings
                        String str = Build.MANUFACTURER;
                        if (!y5.r_2.a0(true, str, "HUAWEI") && !y5.r_2.a0(true, str, "HONOR") && !y5.r_2.a0(true, Build.BRAND, "HUAWEI") && !y5.r_2.a0(true, Build.BRAND, "HONOR")) {
                            // RoleManager exists from API 29. The role request is shown only when
                            // the role is available and not already held; otherwise the code falls
                            // through to the default-apps settings.
                            if (Build.VERSION.SDK_INT >= 29) {
                                RoleManager roleManager = fragmentActivity.getSystemService(RoleManager.class);
                                if (roleManager != null && RoleHelper.isRoleAvailable(roleManager) && !RoleHelper.isRoleHeld(roleManager)) {
                                    fragmentActivity.startActivity(RoleHelper.createRoleRequestIntent(roleManager));
                                    return Unit.INSTANCE;
                                }
                            }
                            Intent intent2 = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                            // If no activity resolves the default-apps intent, the general
                            // settings screen opens instead of an intent that resolveActivity
                            // found no handler for.
                            fragmentActivity.startActivity(intent2.resolveActivity(fragmentActivity.getPackageManager()) != null ? intent2 : new Intent("android.settings.SETTINGS"));
                            return Unit.INSTANCE;
                        }
                        // The same default-apps intent with the same fallback, without any role
                        // request.
                        Intent intent3 = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                        fragmentActivity.startActivity(intent3.resolveActivity(fragmentActivity.getPackageManager()) != null ? intent3 : new Intent("android.settings.SETTINGS"));
                        return Unit.INSTANCE;
                    case 55:
                        fragmentActivity.startActivity(new Intent(fragmentActivity, ScanQrActivity.class));
                        return Unit.INSTANCE;
                    case 57:
                        fragmentActivity.startActivity(new Intent(fragmentActivity, QuaralioClearDataActivity.class));
                        SettingsUi.overrideActivityTransition(fragmentActivity);
                        return Unit.INSTANCE;
                    case 58:
                        fragmentActivity.startActivity(new Intent(fragmentActivity, QuaralioHomeSettingsActivity.class));
                        SettingsUi.overrideActivityTransition(fragmentActivity);
                        return Unit.INSTANCE;
                    case 59:
                        fragmentActivity.startActivity(new Intent(fragmentActivity, QuaralioSchemeUrlActivity.class));
                        SettingsUi.overrideActivityTransition(fragmentActivity);
                        return Unit.INSTANCE;
                    case 61:
                        TranslationDialogFragment translationDialogFragment = new TranslationDialogFragment();
                        Bundle bundle = new Bundle();
                        // The dialog reads a title resource and a document key from its arguments;
                        // ordinals 61 and 62 differ only in these values and the tag.
                        bundle.putInt("title_res", R.string.zx_menu_privacy);
                        bundle.putString("document", "privacy");
                        translationDialogFragment.setArguments(bundle);
                        translationDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "QuaralioPrivacyPolicyDialog");
                        return Unit.INSTANCE;
                    case 62:
                        TranslationDialogFragment translationDialogFragment2 = new TranslationDialogFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("title_res", R.string.zx_menu_terms);
                        bundle2.putString("document", "terms");
                        translationDialogFragment2.setArguments(bundle2);
                        translationDialogFragment2.show(fragmentActivity.getSupportFragmentManager(), "QuaralioTermsOfUseDialog");
                        return Unit.INSTANCE;
                    case 63:
                        // The dialog starts from the stored H5 speed rate and is given the
                        // context's UI handler and 1.
                        new H5SpeedDialogFragment(browserContext.settings().appSettings.getH5SpeedRate(), browserContext.uiHandler, 1).show(fragmentActivity.getSupportFragmentManager(), "ZixiaH5SpeedDialog");
                        return Unit.INSTANCE;
                    default:
                        // Any ordinal without a branch throws UnsupportedOperationException naming
                        // the ordinal, rather than NoWhenBranchMatchedException.
                        throw new UnsupportedOperationException("BrowserActionHandler kind 1 ordinal " + it2.ordinal() + " waits in BrowserActionHandler.2.java");
                }
            case 5:
                DomainAction it4 = (DomainAction) obj;
                int ordinal = it4.ordinal();
                // Ordinals 1 to 4 need an active tab and a non-blank domain for the current URL,
                // and return Unit without acting otherwise; ordinals 5, 6 and 8 act without
                // checking for a tab.
                if (ordinal == 1) {
                    if (this.activity.browserState.hasActiveTab()) {
                        String url3 = this.activity.browserState.currentWebView().getUrl();
                        if (url3 == null) {
                            url3 = "";
                        }
                        SettingsUpdate settingsUpdate = this.activity.getAppSettings().getDomainSettings(url3);
                        if (StringsKt.isBlank(settingsUpdate.domain)) {
                            return Unit.INSTANCE;
                        }
                        String str2 = settingsUpdate.userAgent;
                        // The site's own user agent comes first: a non-blank one gives Custom.
                        // Otherwise the site's desktopMode decides, with TRUE giving Desktop and
                        // FALSE giving Phone. When that is null, the global settings decide:
                        // desktop mode gives Desktop, then a set and non-blank custom agent gives
                        // Custom, and anything else gives Phone. Example: site agent null,
                        // desktopMode null, global desktop off and a non-blank custom agent set
                        // gives Custom.
                        UserAgentMode userAgentMode = str2 == null || StringsKt.isBlank(str2) ? Intrinsics.areEqual(settingsUpdate.desktopMode, Boolean.TRUE) ? UserAgentMode.Desktop : Intrinsics.areEqual(settingsUpdate.desktopMode, Boolean.FALSE) ? UserAgentMode.Phone : this.activity.getAppSettings().appSettings.isDesktopMode() ? UserAgentMode.Desktop : this.activity.getAppSettings().appSettings.hasCustomUserAgent() && !StringsKt.isBlank(this.activity.getAppSettings().appSettings.getCustomUserAgent()) ? UserAgentMode.Custom : UserAgentMode.Phone : UserAgentMode.Custom;
                        String str3 = str2;
                        // Only a null site agent falls back to the global custom agent; a blank
                        // one is passed on as it is.
                        if (str2 == null) {
                            str3 = this.activity.getAppSettings().appSettings.getCustomUserAgent();
                        }
                        // The tag QuaralioDomainUserAgentDialog keeps this dialog apart from the one
                        // opened under QuaralioUserAgentDialog.
                        new UserAgentDialogFragment(new ValueClick(this.activity, 5), userAgentMode, str3, settingsUpdate.domain, url3, new DomainCallback(this.activity, 11, url3)).show(this.activity.getSupportFragmentManager(), "QuaralioDomainUserAgentDialog");
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else if (ordinal == 2) {
                    if (this.activity.browserState.hasActiveTab()) {
                        String url4 = this.activity.browserState.currentWebView().getUrl();
                        if (url4 == null) {
                            url4 = "";
                        }
                        // Only the domain is used here; a blank domain returns before any activity
                        // starts.
                        String str4 = this.activity.getAppSettings().getDomainSettings(url4).domain;
                        if (StringsKt.isBlank(str4)) {
                            return Unit.INSTANCE;
                        }
                        Intent intent4 = new Intent(this.activity, QuaralioScriptsActivity.class);
                        // The page URL and its domain travel under the quaralio.extra.TARGET_* keys.
                        // Ordinal 3 uses the same keys for the ad-block screen.
                        intent4.putExtra("quaralio.extra.TARGET_URL", url4);
                        intent4.putExtra("quaralio.extra.TARGET_DOMAIN", str4);
                        this.activity.startActivity(intent4);
                        SettingsUi.overrideActivityTransition(this.activity);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else if (ordinal == 3) {
                    if (this.activity.browserState.hasActiveTab()) {
                        String url5 = this.activity.browserState.currentWebView().getUrl();
                        if (url5 == null) {
                            url5 = "";
                        }
                        String str5 = this.activity.getAppSettings().getDomainSettings(url5).domain;
                        if (StringsKt.isBlank(str5)) {
                            return Unit.INSTANCE;
                        }
                        Intent intent5 = new Intent(this.activity, AdBlockSettingActivity.class);
                        intent5.putExtra("quaralio.extra.TARGET_URL", url5);
                        intent5.putExtra("quaralio.extra.TARGET_DOMAIN", str5);
                        this.activity.startActivity(intent5);
                        SettingsUi.overrideActivityTransition(this.activity);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else if (ordinal == 4) {
                    if (this.activity.browserState.hasActiveTab()) {
                        String url6 = this.activity.browserState.currentWebView().getUrl();
                        if (url6 == null) {
                            url6 = "";
                        }
                        // Its only effect is a NullPointerException if getAppSettings() returns
                        // null, since scopedDomain is called statically.
                        this.activity.getAppSettings().getClass();
                        // Unlike the other domain actions, this scope comes from
                        // AppSettings2.scopedDomain rather than getDomainSettings. It is passed
                        // under the quaralio.extra.SCOPED_* keys.
                        String scopedDomain = AppSettings2.scopedDomain(url6);
                        if (StringsKt.isBlank(scopedDomain)) {
                            return Unit.INSTANCE;
                        }
                        Intent intent6 = new Intent(this.activity, QuaralioClearDataActivity.class);
                        intent6.putExtra("quaralio.extra.SCOPED_DOMAIN", scopedDomain);
                        intent6.putExtra("quaralio.extra.SCOPED_URL", url6);
                        this.activity.startActivity(intent6);
                        SettingsUi.overrideActivityTransition(this.activity);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else if (ordinal == 5) {
                    // Ordinal 5 clears the orientation lock and ordinal 6 sets it.
                    this.activity.setOrientationLock(false);
                    return Unit.INSTANCE;
                } else if (ordinal == 6) {
                    this.activity.setOrientationLock(true);
                    return Unit.INSTANCE;
                } else if (ordinal == 0 || ordinal == 7) {
                    // Ordinals 0 and 7 throw UnsupportedOperationException; any ordinal past 8
                    // throws NoWhenBranchMatchedException.
                    throw new UnsupportedOperationException("BrowserActionHandler kind 5 ordinal " + ordinal + " waits in BrowserActionHandler.2.java");
                } else if (ordinal != 8) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Ordinal 8 resets the zoom without this branch checking for an active tab.
                    this.activity.resetZoom();
                    return Unit.INSTANCE;
                }
            case 7:
                BookmarkFolder it7 = (BookmarkFolder) obj;
                // Passes the folder straight to selectFolder.
                this.activity.selectFolder(it7);
                return Unit.INSTANCE;
            case 8:
                TranslationLanguage it8 = (TranslationLanguage) obj;
                this.activity.applyTranslationLanguage(it8);
                return Unit.INSTANCE;
            case 11:
                String it11 = (String) obj;
                // Kinds 11, 18 and 21 are identical: each opens the String with openUrl.
                this.activity.openUrl(it11);
                return Unit.INSTANCE;
            case 17:
                String it14 = (String) obj;
                // Kinds 17 and 24 both open the String with openUrlInWindow.
                this.activity.openUrlInWindow(it14);
                return Unit.INSTANCE;
            case 18:
                String it15 = (String) obj;
                this.activity.openUrl(it15);
                return Unit.INSTANCE;
            case 21:
                String it17 = (String) obj;
                this.activity.openUrl(it17);
                return Unit.INSTANCE;
            case 24:
                String it18 = (String) obj;
                this.activity.openUrlInWindow(it18);
                return Unit.INSTANCE;
            case 28:
                String it21 = (String) obj;
                // Loads straight into the current web view, bypassing openUrl, without first
                // checking for an active tab.
                this.activity.browserState.currentWebView().loadUrl(it21);
                return Unit.INSTANCE;
            case 27:
                AlbumControllerBase controller = (AlbumControllerBase) obj;
                // Any controller that is not a BrowserWebView becomes null and is ignored.
                BrowserWebView browserWebView3 = controller instanceof BrowserWebView ? (BrowserWebView) controller : null;
                // The Rallavio player is stopped only for a BrowserWebView that is still alive;
                // other controllers are ignored.
                if (browserWebView3 != null && browserWebView3.isAlive()) {
                    FlashNativeManager flashNativeManager = FlashNativeManager.INSTANCE;
                    // stopPlayer receives the activity, not the web view that triggered the call.
                    FlashNativeManager.stopPlayer(this.activity);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
            case 6:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 19:
            case 20:
            case 22:
            case 23:
            case 25:
            case 26:
                // Each of these kinds throws UnsupportedOperationException with the kind in the
                // message.
                throw new UnsupportedOperationException("BrowserActionHandler kind " + kind + " waits in BrowserActionHandler.2.java");
            default:
                // Every kind not listed above, including negative values, treats its argument as a
                // BrowserAction; the cast throws ClassCastException for anything else.
                BrowserAction it22 = (BrowserAction) obj;
                this.activity.handleAction(it22);
                return Unit.INSTANCE;
        }
    }
}
