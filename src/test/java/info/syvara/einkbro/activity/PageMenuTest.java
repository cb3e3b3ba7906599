/*
 * Robolectric tests that drive the browser activity through its toolbar Menu list, its Site sheet
 * and the dialogs these open, then check the setting, tab, web view or started activity each
 * choice changes. start builds the activity and waits for its first page; choose clicks the Menu
 * button and an entry of the latest alert dialog; openSiteSheet and chooseOnSheet do the same
 * through the Site button's sheet, found by findComposer's depth-first walk of the view tree.
 * After a click, the main looper is idled so the work that click posted has run before anything is
 * asserted. Two tests talk to a local translate server on a free port, and the font test reads a
 * folder from FontTreeProvider.
 */
package info.syvara.einkbro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import com.quaralio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.ComposeDialogFragment;
import app.ui.TranslationDialogFragment;

/** The browser's page menu: each entry goes through BrowserActionHandler kind 1 to its dialog or screen. */
@RunWith(RobolectricTestRunner.class)
public class PageMenuTest {
    /** Starts the browser on its home page and waits until the page is rendered. */
    public static BrowserActivity start() {
        // setup() takes the activity through create, start and resume, so its views and first web
        // view exist once this returns.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(activity.getCurrentWebView());
        // Polls at most 250 times with 20 ms sleeps, about 5 s, until the current web view has had
        // loadDataWithBaseURL called; if that never happens it returns anyway and the test's own
        // assertions decide.
        for (int i = 0; i < 250 && page.getLastLoadDataWithBaseURL() == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into an AssertionError so the test fails at once instead
                // of polling on.
                throw new AssertionError(e);
            }
            // The sleep gives background threads time to work and this idle runs whatever they
            // posted to the main thread; without it the page load would never be seen.
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** Taps the toolbar's Menu button and the entry of its list. */
    public static void choose(BrowserActivity activity, String entry) {
        // findViewsWithText fills this list with every view whose text contains the word, and only
        // the first match is clicked; a layout with no such view throws here.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Menu", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The Menu button shows its entries as an alert dialog, so the latest one is the list just
        // opened.
        ShadowAlertDialog dialog = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The entry is clicked by its position in the dialog's items; a label not in the list
        // gives index -1.
        dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(entry));
        // Runs the work the entry's handler posted, so callers can assert right after choose
        // returns.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the toolbar's Site button and gives the page menu sheet's composition. */
    public static U.p_2 openSiteSheet(BrowserActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Site", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The sheet is only built once the click's posted work has run, so the idle must come
        // before the search.
        ShadowLooper.idleMainLooper();
        // The search starts at the sheet window's decor view, not the activity's, because the
        // sheet lives in its own window.
        return findComposer(activity.siteMenu.getWindow().getDecorView());
    }

    /** Taps an entry of the page menu sheet (the Site button). */
    private static void chooseOnSheet(BrowserActivity activity, String entry) {
        // click returns false when no entry has that text, which fails the test here rather than
        // later.
        assertTrue(openSiteSheet(activity).click(entry));
        ShadowLooper.idleMainLooper();
    }

    private static U.p_2 composerOf(androidx.fragment.app.Fragment dialog) {
        // The dialog fragment's root view is cast to G0.q0_2 and its getComposer() result is what
        // the tests click and read.
        return ((G0.q0_2) dialog.getView()).getComposer();
    }

    private static String loaded(BrowserActivity activity) {
        // getLastLoadedUrl reflects loadUrl calls only; content given by loadDataWithBaseURL does
        // not show up here.
        return Shadows.shadowOf(activity.getCurrentWebView()).getLastLoadedUrl();
    }

    @Test
    public void homeLoadsTheSettingsHomePageInTheCurrentTab() {
        BrowserActivity activity = start();
        activity.openUrl("https://news.example/a");
        activity.settings.setHomeUrl("https://start.example/");
        // Home is chosen after changing the home address, so the page loaded must come from the
        // settings at the moment of the click.
        choose(activity, "Home");
        // Home reuses the current tab: the tab count stays at 1 and only that tab's URL changes.
        assertEquals(1, activity.tabs.size());
        assertEquals("https://start.example/", loaded(activity));
    }

    @Test
    public void theBookshelfEntryShowsTheBuiltInBookshelfPage() {
        BrowserActivity activity = start();
        choose(activity, "Bookshelf");
        // A second idle lets the built-in page finish before its album title is read.
        ShadowLooper.idleMainLooper();
        assertEquals("书架", activity.getCurrentWebView().getAlbumTitle());
    }

    @Test
    public void refreshReloadsThePage() {
        BrowserActivity activity = start();
        // Refresh is reached through the Site sheet, not the Menu list; one reload call is
        // expected, not a fresh loadUrl.
        chooseOnSheet(activity, activity.getString(R.string.zx_menu_refresh));
        assertEquals(1, Shadows.shadowOf(activity.getCurrentWebView()).getReloadInvocations());
    }

    @Test
    public void duplicateTabOpensThePageAgainInANewTab() {
        BrowserActivity activity = start();
        activity.openUrl("https://news.example/a");
        choose(activity, "Duplicate tab");
        // Duplicating gives two tabs and selects the copy, index 1, whose URL matches the
        // original.
        assertEquals(2, activity.tabs.size());
        assertEquals(1, activity.currentTab);
        assertEquals("https://news.example/a", loaded(activity));
    }

    @Test
    public void shareSendsThePageAddress() {
        BrowserActivity activity = start();
        activity.openUrl("https://news.example/a");
        // One app on the device takes shared text.
        android.content.pm.ResolveInfo mail = new android.content.pm.ResolveInfo();
        mail.activityInfo = new android.content.pm.ActivityInfo();
        mail.activityInfo.packageName = "test.mail";
        mail.activityInfo.name = "test.mail.Compose";
        mail.nonLocalizedLabel = "Mail";
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        chooseOnSheet(activity, activity.getString(R.string.zx_menu_share));
        // The app's share chooser (IntentChooserDialog) lists it; its row sends the address there.
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        U.p_2 composer = findComposer(chooser.getWindow().getDecorView());
        assertTrue(composer.texts().containsAll(Arrays.asList(activity.getString(R.string.share), "Mail")));
        assertTrue(composer.click("Mail"));
        // Clicking the app's row closes the chooser before the intent goes out.
        assertFalse(chooser.isShowing());
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The intent names the chosen app's component directly, so the system chooser is not
        // involved.
        assertEquals("test.mail.Compose", share.getComponent().getClassName());
        assertEquals("https://news.example/a", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static U.p_2 findComposer(View view) {
        // Depth-first, children in index order: the first G0.q0_2 view found wins, and a tree
        // without one yields null.
        if (view instanceof G0.q0_2) return ((G0.q0_2) view).getComposer();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                U.p_2 found = findComposer(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theOrientationEntryOpensItsDialogAndAChoiceTurnsTheScreen() {
        BrowserActivity activity = start();
        choose(activity, "Screen orientation");
        ComposeDialogFragment dialog = (ComposeDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("QuaralioOrientationDialog");
        assertTrue(composerOf(dialog).click("Landscape"));
        ShadowLooper.idleMainLooper();
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        assertEquals(0, activity.getRequestedOrientation());
        // Picking an orientation also dismisses the dialog, so no confirm button is needed.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theUserAgentEntrysChoiceIsTheBrowsersAndThePageLoadsAgain() {
        BrowserActivity activity = start();
        choose(activity, "User agent");
        app.ui.UserAgentDialogFragment dialog = (app.ui.UserAgentDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("QuaralioUserAgentDialog");
        U.p_2 composer = composerOf(dialog);
        // The filled circle marks the current choice and the empty one an unchosen option, so the
        // default starts as Phone and Desktop is still unselected.
        assertTrue(composer.texts().contains("● Phone"));
        // Picking an option alone changes nothing yet; only OK below commits it.
        assertTrue(composer.click("○ Desktop"));
        ShadowLooper.idleMainLooper();
        assertTrue(composer.click(activity.getString(android.R.string.ok)));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertTrue(activity.settings.appSettings.isDesktopMode());
        // Committing the agent reloads the current page exactly once so it is fetched again with
        // the new agent.
        assertEquals(1, Shadows.shadowOf(activity.getCurrentWebView()).getReloadInvocations());
    }

    @Test
    public void theDesktopSiteEntrySwitchesTheBrowsersDesktopModeOnAndOff() {
        BrowserActivity activity = start();
        choose(activity, "Desktop site");
        assertTrue(activity.settings.appSettings.isDesktopMode());
        // The same entry toggles, so a second choice turns desktop mode back off.
        choose(activity, "Desktop site");
        assertFalse(activity.settings.appSettings.isDesktopMode());
    }

    @Test
    public void theSiteSheetShowsTheSitesStateAndItsTranslationPanelSwitchesAndKeepsTheEngine() {
        BrowserActivity activity = start();
        activity.openUrl("https://news.example.com/a");
        U.p_2 sheet = openSiteSheet(activity);
        // The sheet shows the host, the per-site rows, the translation state and the full page
        // address for the open page.
        assertTrue(sheet.texts().containsAll(Arrays.asList("news.example.com", "User agent for this site",
                "User scripts for this site", "Ad block for this site", "Site", "Translate: Off", "https://news.example.com/a")));
        // The address section opens the translation settings in the card's place.
        assertTrue(sheet.click("https://news.example.com/a"));
        ShadowLooper.idleMainLooper();
        // A garbage collection before the tap (the preferences hold their listeners weakly): it
        // has run once a throwaway object's weak reference is cleared.
        java.lang.ref.WeakReference<Object> throwaway = new java.lang.ref.WeakReference<>(new Object());
        // At most 50 collection rounds; the loop ends as soon as the weak reference is cleared,
        // and the assertion after it proves a collection happened.
        for (int i = 0; i < 50 && throwaway.get() != null; i++) {
            System.gc();
            System.runFinalization();
        }
        assertNull(throwaway.get());
        // Tapping the toggle only works if the preference listener survived the collection above,
        // which is what this step checks.
        assertTrue(sheet.click("Translate: Off"));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.settings.isTranslateEnabled());
        // The engine row opens a list of engines; picking one stores it and redraws the same
        // sheet.
        assertTrue(sheet.click("Engine: BuiltIn"));
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.click("Google"));
        ShadowLooper.idleMainLooper();
        // The engine is stored as the ordinal of the enum constant picked, so reordering that enum
        // changes stored values.
        assertEquals(app.reader.ui.BookmarkFolder.Google.ordinal(), activity.settings.languagePrefs.getEngine());
        // The same sheet composition shows the new labels, so the sheet is updated in place rather
        // than rebuilt.
        assertTrue(sheet.texts().containsAll(Arrays.asList("Translate: On", "Engine: Google")));
    }

    @Test
    public void theSitesUserAgentChoiceIsKeptForItsSiteAlone() {
        BrowserActivity activity = start();
        activity.openUrl("https://news.example.com/a");
        assertTrue(openSiteSheet(activity).click(activity.getString(R.string.browser_site_user_agent)));
        ShadowLooper.idleMainLooper();
        app.ui.UserAgentDialogFragment dialog = (app.ui.UserAgentDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("QuaralioDomainUserAgentDialog");
        U.p_2 composer = composerOf(dialog);
        // The dialog names the host the choice applies to.
        assertTrue(composer.texts().contains("news.example.com"));
        // Choosing Custom shows a text field; what is typed there becomes the site's agent once OK
        // is pressed.
        assertTrue(composer.click("○ Custom"));
        ShadowLooper.idleMainLooper();
        composer.root.findField().type("Site/1");
        assertTrue(composer.click(activity.getString(android.R.string.ok)));
        ShadowLooper.idleMainLooper();

        // The setting is looked up by host, so another path on the same host gets it while another
        // host gets null.
        assertEquals("Site/1", activity.settings.getDomainSettings("https://news.example.com/b").userAgent);
        assertEquals(null, activity.settings.getDomainSettings("https://other.example.org/").userAgent);
        // The current tab's web view takes the site's agent right away, without waiting for a new
        // page load.
        assertEquals("Site/1", activity.getCurrentWebView().getSettings().getUserAgentString());
    }

    @Test
    public void thePrivacyAndTermsEntriesShowTheirDocuments() {
        BrowserActivity activity = start();
        // The same resource string labels the menu entry and, below, heads the dialog it opens.
        String privacy = activity.getString(R.string.zx_menu_privacy);
        choose(activity, privacy);
        TranslationDialogFragment dialog = (TranslationDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("QuaralioPrivacyPolicyDialog");
        assertEquals(privacy, composerOf(dialog).texts().get(0));
        // The document is loaded into the dialog's own web view with loadDataWithBaseURL, so its
        // HTML is checked from that call's data.
        assertTrue(Shadows.shadowOf(dialog.webView).getLastLoadDataWithBaseURL().data.contains("<h1>Privacy policy</h1>"));

        choose(activity, activity.getString(R.string.zx_menu_terms));
        TranslationDialogFragment terms = (TranslationDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("QuaralioTermsOfUseDialog");
        assertTrue(Shadows.shadowOf(terms.webView).getLastLoadDataWithBaseURL().data.contains("<h1>Terms of use</h1>"));
    }

    @Test
    public void aSettingsEntryStartsItsScreen() {
        BrowserActivity activity = start();
        choose(activity, "Language");
        // Language starts the language activity instead of opening a dialog.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QuaralioLanguageActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void defaultBrowserAsksForTheBrowserRoleAndWithoutItOpensTheSettings() {
        BrowserActivity activity = start();
        choose(activity, "Default browser");
        // Without the browser role available, the entry falls back to an intent with the system
        // settings action.
        assertEquals("android.settings.SETTINGS", Shadows.shadowOf(activity).getNextStartedActivity().getAction());

        android.app.role.RoleManager roles = activity.getSystemService(android.app.role.RoleManager.class);
        // Once the role is available the same entry sends a role request instead, naming the
        // browser role in EXTRA_ROLE_NAME.
        Shadows.shadowOf(roles).addAvailableRole(android.app.role.RoleManager.ROLE_BROWSER);
        choose(activity, "Default browser");
        Intent request = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.app.role.RoleManager.ROLE_BROWSER, request.getStringExtra(Intent.EXTRA_ROLE_NAME));
    }

    @Test
    public void theDownloadsEntryShowsTheDownloadsOverThePage() {
        BrowserActivity activity = start();
        choose(activity, "Downloads");
        // Downloads show in the tab switcher's compose view over the page, not in a new activity.
        assertEquals(View.VISIBLE, activity.tabSwitcher.get().getComposeView().getVisibility());
    }

    @Test
    public void theTextSizeEntriesStepThePagesTextZoomDownTo50() {
        BrowserActivity activity = start();
        choose(activity, "Larger text");
        // Each step moves the zoom by 10: 100 becomes 110, and two steps down give 90.
        assertEquals(110, activity.getCurrentWebView().getSettings().getTextZoom());
        choose(activity, "Smaller text");
        choose(activity, "Smaller text");
        assertEquals(90, activity.getCurrentWebView().getSettings().getTextZoom());
        // From 55 one step down would reach 45, but the result is clamped at 50.
        activity.getCurrentWebView().getSettings().setTextZoom(55);
        choose(activity, "Smaller text");
        assertEquals(50, activity.getCurrentWebView().getSettings().getTextZoom());
        // With night mode off, the zoom is stored as the light zoom.
        assertEquals(50, activity.settings.textZoom.lightZoom.get());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = app.download.ShadowWebViewFeatureNone.class, instrumentedPackages = "androidx.webkit")
    public void invertColoursTurnsNightModeOnForEveryTabAndKeepsTheNightTextZoomUntilTurnedOff() {
        BrowserActivity activity = start();
        // A second tab makes sure night mode is applied to every open tab, not just the current
        // one.
        activity.addTab("https://news.example/b");
        choose(activity, "Invert colours");
        assertTrue(activity.settings.isGlobalEnabled());
        for (app.browser.callbacks.BrowserWebView tab : activity.tabs) {
            assertTrue(tab.nightModeSetting.isEnabled());
            // Each tab's background turns black along with its night mode flag.
            assertEquals(android.graphics.Color.BLACK, Shadows.shadowOf(tab).getBackgroundColor());
        }
        choose(activity, "Larger text");
        // While night mode is on, text zoom changes go to the dark zoom: 110 there while the light
        // zoom stays at 100.
        assertEquals(110, activity.settings.textZoom.darkZoom.get());
        assertEquals(100, activity.settings.textZoom.lightZoom.get());
        choose(activity, "Invert colours");
        assertFalse(activity.settings.isGlobalEnabled());
        // Turning it off is checked on the second tab, with its background back to white.
        assertFalse(activity.tabs.get(1).nightModeSetting.isEnabled());
        assertEquals(android.graphics.Color.WHITE, Shadows.shadowOf(activity.tabs.get(1)).getBackgroundColor());
    }

    @Test
    public void fullScreenHidesTheAddressBarAndTheSecondChoiceShowsIt() {
        BrowserActivity activity = start();
        choose(activity, "Full screen");
        // The entry toggles: the first choice hides the address bar (GONE, taking no space) and
        // the second shows it again.
        assertEquals(View.GONE, activity.addressBar.getVisibility());
        choose(activity, "Full screen");
        assertEquals(View.VISIBLE, activity.addressBar.getVisibility());
    }

    @Test
    public void rotateTurnsTheScreenToLandscapeAndBack() {
        BrowserActivity activity = start();
        choose(activity, "Rotate screen");
        // Each choice flips between landscape and portrait.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        choose(activity, "Rotate screen");
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void touchPageTurnTurnsTheShownTabsPagesByTapUntilSwitchedOff() {
        BrowserActivity activity = start();
        choose(activity, "Touch page turn");
        // Turning it on sets a touch listener on the current web view.
        assertTrue(Shadows.shadowOf(activity.getCurrentWebView()).getOnTouchListener() != null);
        activity.addTab("https://news.example/a");
        // A tab added afterwards gets the listener too, so the setting follows new tabs.
        assertTrue(Shadows.shadowOf(activity.getCurrentWebView()).getOnTouchListener() != null);
        choose(activity, "Touch page turn");
        // Switching off clears the listener from the shown tab.
        assertEquals(null, Shadows.shadowOf(activity.getCurrentWebView()).getOnTouchListener());
    }

    @Test
    public void readAloudSpeaksThePagesText() {
        BrowserActivity activity = start();
        app.reader.PlaybackViewModel player = activity.getPlaybackViewModel();
        chooseOnSheet(activity, activity.getString(R.string.zx_menu_read_aloud));
        // The page text comes back from evaluateJavascript as a JSON string, quotes included; the
        // player gets it unquoted.
        Shadows.shadowOf(activity.getCurrentWebView()).getLastEvaluatedJavascriptCallback().onReceiveValue("\"The fox woke early.\"");
        ShadowLooper.idleMainLooper();
        assertEquals("The fox woke early.", player.getFullTextState().getValue());
    }

    @Test
    public void translateByParagraphPutsEachBlocksTranslationUnderIt() throws java.io.IOException {
        // Port 0 lets the server take any free port, which is then handed to the app through the
        // translate.server system property.
        translateserver.LocalTranslateServer server = new translateserver.LocalTranslateServer(0);
        System.setProperty("translate.server", "http://127.0.0.1:" + server.port());
        try {
            BrowserActivity activity = start();
            // A target language is set first so the translation request has somewhere to go.
            activity.settings.languagePreferences.setTargetLanguage(app.locale.TranslationLanguage.FR);
            choose(activity, "Translate by paragraph");
            org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(activity.getCurrentWebView());
            // The first script collects the page's text blocks; its callback is fed a JSON array
            // holding one block.
            assertEquals(PageTranslator.COLLECT_SCRIPT, page.getLastEvaluatedJavascript());
            page.getLastEvaluatedJavascriptCallback().onReceiveValue("[\"Hello world\"]");
            // Polls for up to 10 s, idling the main looper 20 ms at a time, until a script
            // carrying the server's answer for that block has been evaluated.
            long deadline = System.currentTimeMillis() + 10_000;
            while (!page.getLastEvaluatedJavascript().contains("olleH dlrow") && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            // The final script gets pairs of block index and translation, here block 0, followed
            // by false.
            assertTrue(page.getLastEvaluatedJavascript().endsWith("})([[0,\"olleH dlrow\"]], false)"));
        } finally {
            // The property is cleared and the server stopped even when an assertion fails, so
            // later tests do not reach a dead server.
            System.clearProperty("translate.server");
            server.stop();
        }
    }

    @Test
    public void translationBesideThePageShowsItTranslatedInTheSplitPanelUntilItsCloseButton() {
        BrowserActivity activity = start();
        activity.openUrl("https://news.example/a");
        app.browser.callbacks.BrowserWebView page = activity.getCurrentWebView();
        choose(activity, "Translation beside the page");
        app.browser.tabs.NavigatorHost panel = activity.navigatorHost();
        app.browser.callbacks.BrowserWebView translation = panel.getWebView();
        // The open panel splits the layout: the original page is the first pane and the panel's
        // web view is the first child of the second.
        assertSame(page, panel.splitLayout.firstPane);
        assertSame(translation, ((android.view.ViewGroup) panel.splitLayout.secondPane).getChildAt(0));
        org.robolectric.shadows.ShadowWebView shadow = Shadows.shadowOf(translation);
        // The translation view loads the same address as the page it sits beside.
        assertEquals("https://news.example/a", shadow.getLastLoadedUrl());
        shadow.getWebViewClient().onPageFinished(translation, "https://news.example/a");
        // Once that view's page finishes loading, the same collect script runs in it as in
        // whole-page translation.
        assertEquals(PageTranslator.COLLECT_SCRIPT, shadow.getLastEvaluatedJavascript());
        panel.controls.closeButton.performClick();
        assertFalse(panel.isOpen());
        // Closing blanks the translation view and leaves the original page in the first pane.
        assertEquals("about:blank", shadow.getLastLoadedUrl());
        assertSame(page, panel.splitLayout.firstPane);
        activity.addTab("https://news.example/b");
        activity.switchToTab(0);
        // After leaving the tab and coming back, the original page is again the first child of the
        // web container, so the split layout no longer holds it.
        assertSame(page, activity.webContainer.getChildAt(0));
    }

    @Test
    public void chatWithPageSendsThePagesTextAndTheQuestionAndShowsTheStreamedAnswer() throws Exception {
        translateserver.LocalTranslateServer server = new translateserver.LocalTranslateServer(0);
        try {
            BrowserActivity activity = start();
            // The provider points at the local server with a non-empty key and one model, m1,
            // which is also the chosen model.
            aiprovider.serializers.AiProviderInfo provider = new aiprovider.serializers.AiProviderInfo("local", "Local",
                    aiprovider.serializers.ApiType.OpenAI, "http://127.0.0.1:" + server.port(), "sk-test",
                    java.util.Collections.singletonList("m1"), "m1");
            activity.settings.aiSettings.setProviders(java.util.Collections.singletonList(provider));
            // openChat answers the page-text request with this text, so it becomes the context
            // sent with the question.
            app.ui.AiChatDialogFragment chat = openChat(activity, "The fox woke early. The hens slept.");
            org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(chat.webView);
            assertEquals("file:///android_asset/chat.html", page.getLastLoadedUrl());
            // The chat page's Ask hands the question to the bridge; the answer goes to the page piece by piece.
            app.flash.FlashHost bridge = (app.flash.FlashHost) page.getJavascriptInterface("AndroidInterface");
            bridge.sendMessage("Who woke early?");
            StringBuilder answer = new StringBuilder();
            String script = null;
            long deadline = System.currentTimeMillis() + 10_000;
            // Tasks are run one at a time so no evaluated script is missed between checks; an idle
            // looper means the answer is still on its way, so the loop sleeps 5 ms. It ends on the
            // closing script (last flag true) or after 10 s.
            while (!"javascript:receiveMessageFromAndroid('', true, true)".equals(script) && System.currentTimeMillis() < deadline) {
                ShadowLooper main = Shadows.shadowOf(android.os.Looper.getMainLooper());
                if (main.isIdle()) {
                    Thread.sleep(5);
                    continue;
                }
                main.runOneTask();
                // Only a newly evaluated script, a different string object from the last one seen,
                // is examined.
                if (page.getLastEvaluatedJavascript() == script) continue;
                script = page.getLastEvaluatedJavascript();
                // The page has opened the answer's place: the question goes out.
                if (script.equals("javascript:startMessageStream()")) page.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
                java.util.regex.Matcher piece = java.util.regex.Pattern
                        .compile("javascript:receiveMessageFromAndroid\\('(.*)', true, false\\)").matcher(script);
                // A streamed piece has its escaped apostrophes undone and is then read as a JSON
                // string to undo its other escapes before being added to the answer.
                if (piece.matches()) answer.append(new org.json.JSONArray("[\"" + piece.group(1).replace("\\'", "'") + "\"]").getString(0));
            }
            // The pieces joined and trimmed must give the whole answer, covering the question and
            // the page text.
            assertEquals("3 words. Who woke early? Context: 7 words. The fox woke early.", answer.toString().trim());
        } finally {
            server.stop();
        }
    }

    private app.ui.AiChatDialogFragment openChat(BrowserActivity activity, String pageText) {
        // Choosing the entry asks the page for its text; the chat dialog exists only after that
        // callback is answered.
        choose(activity, "Chat with page");
        Shadows.shadowOf(activity.getCurrentWebView()).getLastEvaluatedJavascriptCallback()
                .onReceiveValue(org.json.JSONObject.quote(pageText));
        ShadowLooper.idleMainLooper();
        return (app.ui.AiChatDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("QuaralioAiChatDialog");
    }

    @Test
    public void theChatPagesCloseLetsTheChatViewAndItsBridgeGo() {
        BrowserActivity activity = start();
        app.ui.AiChatDialogFragment chat = openChat(activity, "Some text.");
        android.webkit.WebView view = chat.webView;
        app.flash.FlashHost bridge = (app.flash.FlashHost) Shadows.shadowOf(view).getJavascriptInterface("AndroidInterface");
        // The page's close goes through the bridge rather than a native button.
        bridge.close();
        ShadowLooper.idleMainLooper();
        assertFalse(chat.isAdded());
        // Closing drops the fragment's web view and removes the bridge from it.
        assertNull(chat.webView);
        assertNull(Shadows.shadowOf(view).getJavascriptInterface("AndroidInterface"));
        // The view is still known to WebViewTracker after the close.
        assertTrue(app.flash.WebViewTracker.isTracked(view));
    }

    @Test
    public void aQuestionToAProviderWithoutItsKeyGetsTheChatPagesMissingKeyMessage() {
        BrowserActivity activity = start();
        // An empty key with a name holding an apostrophe and double quotes checks both the
        // missing-key path and the escaping of the name.
        activity.settings.aiSettings.setProviders(java.util.Collections.singletonList(new aiprovider.serializers.AiProviderInfo("local",
                "Bob's \"AI\"", aiprovider.serializers.ApiType.OpenAI, "http://127.0.0.1:9", "", java.util.Collections.singletonList("m1"), "m1")));
        app.ui.AiChatDialogFragment chat = openChat(activity, "Some text.");
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(chat.webView);
        ((app.flash.FlashHost) page.getJavascriptInterface("AndroidInterface")).sendMessage("Why?");
        ShadowLooper.idleMainLooper();
        // Answering the stream-start callback lets the send go on, and it then stops at the
        // missing key.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        ShadowLooper.idleMainLooper();
        // The name is escaped for the page's single-quoted string.
        assertEquals("javascript:showAiMissingKeyMessage('Bob\\'s \\\"AI\\\"')", page.getLastEvaluatedJavascript());
    }

    @Test
    public void theChatPagesSavedButtonOpensThePanelOfSavedQueriesAndCloseClosesIt() {
        BrowserActivity activity = start();
        app.ui.AiChatDialogFragment chat = openChat(activity, "Some text.");
        app.flash.FlashHost bridge = (app.flash.FlashHost) Shadows.shadowOf(chat.webView).getJavascriptInterface("AndroidInterface");
        U.p_2 composer = ((G0.q0_2) chat.getView()).getComposer();
        assertFalse(composer.texts().contains("Saved questions"));
        // The bridge opens the panel of saved questions inside the dialog's composition.
        bridge.openPanel("Saved questions");
        ShadowLooper.idleMainLooper();
        assertTrue(composer.texts().contains("Saved questions"));
        assertTrue(composer.click("Close"));
        ShadowLooper.idleMainLooper();
        assertFalse(composer.texts().contains("Saved questions"));
        // Close hides only the panel; the chat dialog stays added.
        assertTrue(chat.isAdded());
    }

    @Test
    public void aChatViewWhoseRendererIsGoneIsLetGoAndTheDialogStays() {
        BrowserActivity activity = start();
        app.ui.AiChatDialogFragment chat = openChat(activity, "Some text.");
        android.webkit.WebView view = chat.webView;
        // The render process ending is passed with no detail object.
        Shadows.shadowOf(view).getWebViewClient().onRenderProcessGone(view, null);
        assertNull(chat.webView);
        assertNull(Shadows.shadowOf(view).getJavascriptInterface("AndroidInterface"));
        assertTrue(chat.isAdded());
        // The view and its bridge are dropped, but the dialog stays and shows loading again.
        assertEquals(Boolean.TRUE, chat.isLoading.getValue());
    }

    @Test
    public void addToHomeScreenPinsAShortcutToThePage() {
        BrowserActivity activity = start();
        activity.openUrl("https://news.example/a");
        chooseOnSheet(activity, activity.getString(R.string.zx_menu_add_home));
        // The shortcut manager reports the shortcut the entry pinned.
        java.util.List<android.content.pm.ShortcutInfo> pinned =
                activity.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // The pinned shortcut's intent carries the page address as its data.
        assertEquals("https://news.example/a", pinned.get(0).getIntent().getDataString());
    }

    @Test
    public void theSpeedEntryOpensTheH5SpeedDialogAtTheStoredSpeedAndKeepsAChosenOne() {
        BrowserActivity activity = start();
        // The stored speed is a percentage: 125 is shown as 125.0.
        activity.settings.appSettings.setH5SpeedRate(125);
        choose(activity, "Speed settings");
        app.ui.H5SpeedDialogFragment dialog = (app.ui.H5SpeedDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("ZixiaH5SpeedDialog");
        U.p_2 composer = composerOf(dialog);
        assertTrue(composer.texts().contains("125.0"));
        // Choosing 2.00x stores 200.
        assertTrue(composer.click("2.00x"));
        ShadowLooper.idleMainLooper();
        assertEquals(200, activity.settings.appSettings.getH5SpeedRate());
    }

    @Test
    public void theScreenshotEntrySavesTheWholePageAndShowsItsPreview() throws Exception {
        BrowserActivity activity = start();
        activity.openUrl("https://img.example/photo.jpg");
        choose(activity, "Screenshot");
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(activity.getCurrentWebView());
        // The page given a size, as a device's layout would (Robolectric's web view measures none).
        activity.getCurrentWebView().setRight(480);
        activity.getCurrentWebView().setBottom(700);
        // Each page script is answered as it comes: the page's fixed parts are hidden, the page is
        // scrolled and its views stitched (FullPageCapture), and the fixed parts are shown again.
        ArrayList<String> scripts = new ArrayList<>();
        android.webkit.ValueCallback<String> answered = null;
        Intent preview = null;
        // Up to 500 rounds: each new script callback is answered once with null, the loop sleeps 5
        // ms and idles up to 100 ms, and it ends when the preview activity has been started.
        for (int i = 0; i < 500 && preview == null; i++) {
            android.webkit.ValueCallback<String> waiting = page.getLastEvaluatedJavascriptCallback();
            // answered holds the callback already replied to, so the same request is never
            // answered twice.
            if (waiting != null && waiting != answered) {
                scripts.add(page.getLastEvaluatedJavascript());
                answered = waiting;
                waiting.onReceiveValue("null");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            preview = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        // The first script hides the fixed elements and the last restores them.
        assertTrue(scripts.get(0).contains("__quaralioScreenshotHiddenElements = items"));
        assertTrue(scripts.toString(), scripts.get(scripts.size() - 1).contains("__quaralioScreenshotHiddenElements = null"));
        assertEquals(LongScreenshotPreviewActivity.class.getName(), preview.getComponent().getClassName());
        java.io.File picture = new java.io.File(preview.getStringExtra("extra_image_path"));
        // Named after the page, an image's own extension dropped.
        assertTrue(picture.getName().matches("photo_\\d+\\.png"));
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(picture.getPath());
        // The saved picture is as wide as the web view, 480 here.
        assertEquals(activity.getCurrentWebView().getWidth(), saved.getWidth());

        // The preview's Share sends the picture through the app's file provider (its paths cached by
        // an earlier test's folders are dropped first).
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, so its entries outlive a single test in the same
        // JVM.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The preview is built from the started intent, so it gets the image path extra.
        LongScreenshotPreviewActivity shown = Robolectric.buildActivity(LongScreenshotPreviewActivity.class, preview).setup().get();
        ArrayList<View> share = new ArrayList<>();
        shown.getWindow().getDecorView().findViewsWithText(share, "Share", View.FIND_VIEWS_WITH_TEXT);
        share.get(0).performClick();
        // Share starts a chooser whose EXTRA_INTENT holds the send intent with the picture's
        // stream.
        Intent sent = Shadows.shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is the picture's name under the provider's cache path.
        assertEquals("content://com.quaralio.fileprovider/cache/" + picture.getName(), stream.toString());

        // Its Save puts the picture among the shared pictures under its name.
        ArrayList<View> save = new ArrayList<>();
        shown.getWindow().getDecorView().findViewsWithText(save, "Save", View.FIND_VIEWS_WITH_TEXT);
        java.io.ByteArrayOutputStream gallery = new java.io.ByteArrayOutputStream();
        // The media URI the insert is expected to give is tied to an in-memory stream, so the
        // bytes written can be counted.
        Shadows.shadowOf(shown.getContentResolver()).registerOutputStream(
                android.net.Uri.parse("content://media/external/images/media/1"), gallery);
        save.get(0).performClick();
        // Waits up to about 5 s for the toast that ends the save.
        for (int i = 0; i < 250 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Saved to Pictures", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The first insert into the content resolver carries the file name and the Pictures
        // folder.
        android.content.ContentValues row = Shadows.shadowOf(shown.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(picture.getName(), row.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(android.os.Environment.DIRECTORY_PICTURES, row.getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH));
        // The byte count written matches the file's size, so the whole picture was copied.
        assertEquals(picture.length(), gallery.size());
    }

    /** A document tree of two fonts and a text, as a documents app answers for it. */
    public static final class FontTreeProvider extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor uses the projection it is asked for, and each row has one value, so only
            // a one-column projection works here.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            String id = android.provider.DocumentsContract.getDocumentId(uri);
            // A children query lists three documents, including a text file, with uppercase and
            // lowercase names.
            if (uri.getPath().endsWith("/children")) {
                cursor.addRow(new Object[]{"fonts/Beta.ttf"});
                cursor.addRow(new Object[]{"fonts/alpha.otf"});
                cursor.addRow(new Object[]{"fonts/notes.txt"});
            } else {
                // Any other query gives the part of the id after its first slash: fonts/Beta.ttf
                // gives Beta.ttf, and an id with no slash is returned whole.
                cursor.addRow(new Object[]{id.substring(id.indexOf('/') + 1)});
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // The tree is read-only: type, insert, delete and update return null or 0.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theFontSheetsCustomFontPicksAFolderAndAFontInItBecomesTheCustomFont() {
        // The provider is registered under the authority the tree URI below names.
        org.robolectric.Robolectric.setupContentProvider(FontTreeProvider.class, "fonts.example");
        BrowserActivity activity = start();
        choose(activity, "Font");
        U.p_2 sheet = composerOf(activity.getSupportFragmentManager().findFragmentByTag("FontSettingDialog"));
        assertTrue(sheet.click("Search fonts"));
        ShadowLooper.idleMainLooper();
        app.ui.FontFolderFragment folders = (app.ui.FontFolderFragment) activity.getSupportFragmentManager().findFragmentByTag("font_browser_dialog");
        assertTrue(composerOf(folders).texts().contains("No folder chosen"));
        assertTrue(composerOf(folders).click("Choose folder"));
        // Choose folder starts a pick for a document tree, and the test replies as the picker
        // would.
        android.content.Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        android.net.Uri tree = android.provider.DocumentsContract.buildTreeDocumentUri("fonts.example", "fonts");
        // The result carries the tree URI for the fonts document of the test provider.
        Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(tree));
        ShadowLooper.idleMainLooper();
        // The chosen tree is saved in the preferences under the font folder key.
        assertEquals(tree.toString(), activity.settings.prefs.getString("sp_font_folder_uri", null));
        // The folder's fonts (not its text file) are listed by name, whatever its case; chosen, one becomes the custom font and the screen closes.
        U.p_2 screen = composerOf(folders);
        java.util.List<String> texts = screen.texts();
        // After Choose folder come the fonts only, sorted without regard to case (alpha before
        // Beta), then Close; the text file is left out.
        assertEquals(texts.toString(), java.util.Arrays.asList("alpha.otf", "Beta.ttf", "Close"), texts.subList(texts.indexOf("Choose folder") + 1, texts.size()));
        assertTrue(screen.click("Beta.ttf"));
        ShadowLooper.idleMainLooper();
        // The font's name is its file name without the extension.
        assertEquals("Beta", activity.settings.fontPrefs.getCustomFont().name);
        assertEquals(app.settings.FontType.CUSTOM, activity.settings.fontPrefs.getFontType());
        assertFalse(folders.isAdded());
    }

    @Test
    public void aScreenshotOfAPageWithNoSizeSavesNothingAndTheSavingNoticeCloses() {
        BrowserActivity activity = start();
        activity.openUrl("https://news.example/a");
        choose(activity, "Screenshot");
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(activity.getCurrentWebView());
        // The first answer of null ends the hiding step, and the saving notice then shows.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        ShadowLooper.idleMainLooper();
        android.app.Dialog saving = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        ShadowLooper.idleMainLooper();
        // Without a page size the second null ends the capture: the notice closes and no preview
        // activity starts.
        assertFalse(saving.isShowing());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theFontEntryOpensTheFontSheetAndASizeChosenIsKept() {
        BrowserActivity activity = start();
        choose(activity, "Font");
        app.ui.TranslationFragment sheet = (app.ui.TranslationFragment) activity.getSupportFragmentManager().findFragmentByTag("FontSettingDialog");
        U.p_2 composer = composerOf(sheet);
        // The custom font, while none is kept, opens the font folder screen (FontBrowserLauncher).
        assertTrue(composer.click("○ Custom font"));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("font_browser_dialog") instanceof app.ui.FontFolderFragment);
        // One tap on + gives a stored scale of 106 and closes the sheet.
        assertTrue(composer.click("+"));
        ShadowLooper.idleMainLooper();
        assertEquals(106, activity.settings.fontPrefs.getFontScale());
        assertFalse(sheet.isAdded());
    }
}
