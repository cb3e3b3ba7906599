/*
 * Robolectric tests of the browser screen, driven as a user drives it. Helpers tap the address bar
 * and type into the input field shown in its place, press buttons found by their text, and read
 * the address Robolectric's web view shadow last recorded. The tests cover address versus search
 * handling for each chosen engine, the home page, incoming links, tabs and their overview,
 * history, page-driven navigation, bookmarks, the find bar, address suggestions and the site menu.
 * Settings change through the activity's shared preferences or the Koin-held settings object
 * before the step that reads them.
 */
package info.syvara.einkbro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

import app.browser.callbacks.BrowserWebView;
import app.storage.Bookmark;
import search.CustomSearchEngine;
import search.SearchEngines;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    /**
     * Builds the activity with the given intent and runs it through create, start and resume
     * before returning it.
     */
    private static BrowserActivity start(Intent intent) {
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    /**
     * Reads the address the current web view was last asked to load by URL, as its shadow records
     * it. Content loaded as data is tracked apart from this, which is why the built-in home page
     * is checked another way.
     */
    private static String loaded(BrowserActivity activity) {
        return Shadows.shadowOf(activity.getCurrentWebView()).getLastLoadedUrl();
    }

    /** Taps the address and answers the field of the input bar that shows in the toolbar's place. */
    public static android.widget.EditText addressField(BrowserActivity activity) {
        // A down and an up at the same point, 10 ms apart, form a tap the omnibox's touch handling
        // sees. Idling the looper then lets the input bar show before its field is looked up.
        activity.omnibox.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.omnibox.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The field is the first view-kind node found by a depth-first walk of the search bar's
        // composed tree.
        return (android.widget.EditText) viewOf(activity.chromeController().getSearchBarView().getComposer().root);
    }

    /**
     * Depth-first search that answers the node's own view when its kind is "view", else the first
     * match among its children in order, and null when the whole subtree has none.
     */
    private static Object viewOf(F0.G_2 node) {
        if ("view".equals(node.kind)) return node.view;
        for (F0.G_2 child : node.children) {
            Object found = viewOf(child);
            if (found != null) return found;
        }
        return null;
    }

    private static void type(BrowserActivity activity, String text) {
        android.widget.EditText field = addressField(activity);
        field.setText(text);
        // Sends the keyboard's search action, the step that submits the typed text.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void clickButton(BrowserActivity activity, String label) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // Collects every view in the window whose text matches the label and clicks the first one;
        // a label that matches nothing throws on get(0).
        activity.getWindow().getDecorView().findViewsWithText(found, label,
                android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void typedAddressLoadsAndOtherTextSearchesWithTheChosenEngine() throws Exception {
        BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // The start shows the settings' default home address: the built-in home page.
        org.robolectric.shadows.ShadowWebView start = Shadows.shadowOf(activity.getCurrentWebView());
        // The home page arrives asynchronously, so the loop alternates 20 ms sleeps with
        // main-looper idles for up to 200 rounds, about four seconds, until a data load is
        // recorded.
        for (int i = 0; i < 200 && start.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals("about:quaralio-home", start.getLastLoadDataWithBaseURL().baseUrl);
        type(activity, "example.com/page");
        // Text shaped like a host and path gets an https scheme and loads as an address, and the
        // omnibox then shows the full result.
        assertEquals("https://example.com/page", loaded(activity));
        assertEquals("https://example.com/page", activity.omnibox.getText().toString());

        // Text with a space is taken as a search, not an address: the engine the settings start
        // with builds its query URL, with the space encoded as a plus.
        type(activity, "red fox");
        assertEquals("https://www.google.com/search?q=red+fox", loaded(activity));
        // Engine "3" is a stored key. apply() updates the in-memory preferences at once, so the
        // very next search already reads it.
        activity.settings.prefs.edit().putString(BrowserActivity.KEY_SEARCH_ENGINE, "3").apply();
        type(activity, "red fox");
        assertEquals("https://www.bing.com/search?q=red+fox", loaded(activity));

        // A custom engine is stored as a serialized list under its own key and chosen by its id.
        // The query replaces the template's %s, so "owl" gives the template with k=owl.
        String custom = SearchEngines.serializeCustomEngines(Collections.singletonList(
                new CustomSearchEngine("custom:1", "Mine", "https://find.example/?k=%s", "")));
        activity.settings.prefs.edit().putString(BrowserActivity.KEY_CUSTOM_SEARCH_ENGINES, custom)
                .putString(BrowserActivity.KEY_SEARCH_ENGINE, "custom:1").apply();
        type(activity, "owl");
        assertEquals("https://find.example/?k=owl", loaded(activity));
    }

    @Test
    public void theHomePageOfTheSettingsOpensAtStartAndInNewTabs() {
        // The home address is set on the Koin-held settings before the activity is built, so the
        // start page reflects it.
        org.koin.java.KoinJavaComponent.<aiprovider.serializers.AppSettings2>get(
                aiprovider.serializers.AppSettings2.class).setHomeUrl("https://home.example/");
        BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));
        assertEquals("https://home.example/", loaded(activity));
        type(activity, "https://elsewhere.example/");
        // After another page has loaded, goHome loads the settings' home address again, and a tab
        // opened by the "New tab" button starts on it too.
        activity.goHome();
        assertEquals("https://home.example/", loaded(activity));
        clickButton(activity, "New tab");
        assertEquals(2, activity.tabs.size());
        assertEquals("https://home.example/", loaded(activity));
    }

    /** The activity that a link, as another app or a page hands it on, opens in. */
    private static String opensIn(String link) {
        // The VIEW action with the BROWSABLE category is how links from other apps and from pages
        // arrive, so resolving it reflects the manifest's intent filters. The answer is null when
        // no activity matches.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo found = org.robolectric.RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(view, 0);
        return found == null ? null : found.activityInfo.name;
    }

    @Test
    public void schemeLinkOpensItsAddress() {
        // Both the app's own scheme and a plain https link resolve to the browser activity.
        assertEquals(BrowserActivity.class.getName(), opensIn("quaralio://open?url=https%3A%2F%2Fpage.example%2F"));
        assertEquals(BrowserActivity.class.getName(), opensIn("https://page.example/"));
        // The url query parameter carries a percent-encoded address; it is decoded once, so %3F
        // and %3D come back as ? and = in the loaded address.
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("quaralio://open?url=https%3A%2F%2Fpage.example%2Fa%3Fb%3D1")));
        assertEquals("https://page.example/a?b=1", loaded(activity));
        // An empty url parameter opens nothing new, so the tab count stays at one.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("quaralio://open?url=")));
        assertEquals(1, activity.tabs.size());

        // The display options the link carries apply once, when it opens.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("quaralio://open?url="
                + Uri.encode("https://page.example/?zixiabrowser1orientation=landscape&zixiabrowser1fullscreen=1"))));
        // Uri.encode percent-encodes the whole address, so its display parameters reach the page
        // address intact inside the url parameter. The landscape value maps to the
        // sensor-landscape orientation.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                activity.getRequestedOrientation());
        // A typed address carrying its own orientation parameter replaces the earlier choice.
        type(activity, "https://page.example/b?zixiabrowser1orientation=portrait");
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void rotatingAPageOpenedInLandscapeTurnsItToPortrait() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://page.example/?zixiabrowser1orientation=landscape")));
        // Rotation is driven through handleAction with the RotateScreen object, not through a
        // configuration change.
        activity.handleAction(info.syvara.einkbro.browser.BrowserAction.RotateScreen.INSTANCE);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void tabsOpenSwitchAndClose() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://one.example/")));
        BrowserWebView first = activity.getCurrentWebView();
        // addTab loads the address in a new web view, makes it the current tab and returns it. The
        // tab counter then shows the count as text.
        BrowserWebView second = activity.addTab("https://two.example/");
        assertEquals(2, activity.tabs.size());
        assertSame(second, activity.getCurrentWebView());
        assertEquals("2", activity.tabCount.getText().toString());

        // The counter opens the tab switcher; the looper idle lets it compose before a row is
        // clicked by its address.
        activity.tabCount.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(activity.tabSwitcher.get().getComposeView().getComposer().click("https://one.example/"));
        // Switching makes the chosen web view the container's first child and the browser state's
        // current view, and the omnibox takes its address.
        assertSame(first, activity.webContainer.getChildAt(0));
        assertSame(first, activity.browserState.currentWebView());
        assertEquals("https://one.example/", activity.omnibox.getText().toString());

        // "Close tab" closes the shown tab and destroys its web view, leaving the other one
        // current. Closing the last tab then leaves no active tab and finishes the activity.
        clickButton(activity, "Close tab");
        assertSame(second, activity.getCurrentWebView());
        assertTrue(first.isDestroyed());
        activity.closeTab(second);
        assertFalse(activity.browserState.hasActiveTab());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void overviewFocusFollowsTheShownTabThroughTheAlbumList() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://one.example/")));
        activity.addTab("https://two.example/");
        // The overview's focus index follows the newly added tab at index 1, and moves to 0 when
        // the first tab is switched to.
        assertEquals(1, activity.albumFocusIndex.getIntValue());
        activity.switchToTab(0);
        // TabIndexUpdater kind 1: the selected row's index goes to the overview and the list's position.
        app.reader.AlbumListViewModel albums = activity.albumController.getValue().albumListViewModel;
        java.util.List<?> rows = (java.util.List<?>) albums.albums.getValue();
        // Row 0 is marked selected and row 1 keeps the second tab's address, so the rows are in
        // tab order.
        assertTrue(((app.browser.callbacks.HistoryEntry) rows.get(0)).selected);
        assertEquals("https://two.example/", ((app.browser.callbacks.HistoryEntry) rows.get(1)).getUrl());
        assertEquals(0, activity.albumFocusIndex.getIntValue());
        assertEquals(0, albums.position.g());
    }

    @Test
    public void backAndForwardFollowTheTabsHistory() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.example/")));
        // The engine's history, which Robolectric's web view keeps only when told.
        Shadows.shadowOf(activity.getCurrentWebView()).pushEntryToHistory("https://a.example/");
        // With one history entry there is nothing to go back to, so goBack answers false.
        assertFalse(activity.goBack());
        type(activity, "https://b.example/");
        Shadows.shadowOf(activity.getCurrentWebView()).pushEntryToHistory("https://b.example/");
        // With two entries in the shadow, goBack answers true, and both the web view's address and
        // the omnibox follow the step.
        assertTrue(activity.goBack());
        assertEquals("https://a.example/", activity.getCurrentWebView().getUrl());
        assertEquals("https://a.example/", activity.omnibox.getText().toString());
        assertTrue(activity.goForward());
        assertEquals("https://b.example/", activity.getCurrentWebView().getUrl());
        // Forward from the newest entry answers false.
        assertFalse(activity.goForward());

        // The back key goes back a page, and leaves the screen once there is none.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals("https://a.example/", activity.getCurrentWebView().getUrl());
        assertFalse(activity.isFinishing());
        // History is at its first entry again, so even with the find bar open, the next back key
        // finishes the screen.
        activity.findInPage("fox");
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.isFinishing());
    }

    /** The engine follows a link, a tile or a redirect of the page: its history takes the address, and the page starts and finishes. */
    private static void follow(BrowserWebView view, String url) {
        // History first, then onPageStarted and onPageFinished on the client the activity
        // installed, in the order a real load reports them.
        Shadows.shadowOf(view).pushEntryToHistory(url);
        Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        Shadows.shadowOf(view).getWebViewClient().onPageFinished(view, url);
    }

    @Test
    public void aNavigationThatThePageStartsShowsInTheAddressBar() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.example/start.html")));
        BrowserWebView view = activity.getCurrentWebView();
        follow(view, "https://pages.example/owl.html");
        // A load the page starts itself reaches the omnibox through the web view client's
        // callbacks, with no typed input at all.
        assertEquals("https://pages.example/owl.html", activity.omnibox.getText().toString());
        // A tab in the background leaves the bar to the shown one, and the AI chat page leaves it to the chat.
        BrowserWebView background = activity.addTab("https://two.example/");
        activity.switchToTab(0);
        follow(background, "https://two.example/next.html");
        follow(view, app.browser.WebPagePresenterKt.CHAT_PAGE);
        assertEquals("https://pages.example/owl.html", activity.omnibox.getText().toString());
    }

    @Test
    public void bookmarkIsAddedAndOpensFromTheList() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://kept.example/")));
        // The bookmark is added for the page shown; loading another page afterwards shows that the
        // list keeps the earlier address.
        activity.addBookmark();
        type(activity, "https://elsewhere.example/");
        Bookmark kept = activity.bookmarks().get(0);
        assertEquals("https://kept.example/", kept.url);
        clickButton(activity, "Bookmarks");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The bookmarks open in the tab switcher's composed view, and its dump becomes the failure
        // message if the title is not found.
        U.p_2 overview = activity.tabSwitcher.get().getComposeView().getComposer();
        assertTrue(overview.dump(), overview.click(kept.title));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("https://kept.example/", loaded(activity));
    }

    @Test
    public void downloadsScreenBookmarksButtonOpensTheBookmarksPage() {
        QuaralioDownloadsActivity downloads = Robolectric.buildActivity(QuaralioDownloadsActivity.class).setup().get();
        // Invoking the downloads screen's bookmarks action only records the started intent under
        // Robolectric. The bookmark is added before that intent is used to build the browser, so
        // the list it shows includes the bookmark.
        new app.reader.ui2.DownloadsActions(downloads, 1).invoke();
        org.koin.java.KoinJavaComponent.<app.storage.AppDatabase>get(app.storage.AppDatabase.class).addBookmark(new Bookmark("Saved page", "https://saved.example/", false, 0, 0));
        BrowserActivity activity = start(Shadows.shadowOf(downloads).getNextStartedActivity());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(activity.tabSwitcher.get().getComposeView().getComposer().texts().contains("Saved page"));
    }

    /** Types into the find bar's field. */
    private static void typeFind(BrowserActivity activity, String text) {
        // Types into the first text field of the find bar's composed tree; the idle lets the text
        // reach the find logic before the next step.
        activity.findBar.getComposer().root.findField().type(text);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static boolean findBarShows(BrowserActivity activity, String text) {
        // Idles first so pending state reaches the composition, then answers whether any shown
        // text equals the given one exactly.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return activity.findBar.getComposer().texts().contains(text);
    }

    @Test
    public void findInPageCountsTheMatchesStepsThroughThemAndCloses() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.example/")));
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(activity.getCurrentWebView());
        clickButton(activity, "Find");
        // The bar opens with no query and shows 0/0.
        assertTrue(findBarShows(activity, "0/0"));
        // PageFindController.openFindBar shows the find bar in the address bar's place.
        android.view.View addressBarContent = activity.browserState.layout().barContent;
        assertEquals(android.view.View.GONE, addressBarContent.getVisibility());
        typeFind(activity, "fo");
        // The callback for the query "fo" is kept so it can be answered late, after the newer
        // query.
        android.webkit.ValueCallback<String> older = page.getLastEvaluatedJavascriptCallback();
        typeFind(activity, "fox");
        // Each query is sent as a JavaScript call with the query as a quoted argument.
        assertTrue(page.getLastEvaluatedJavascript().contains("(\"fox\")"));
        // The page's highlight script answers [active, total]; an answer for an older query is dropped.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("[1,3]");
        older.onReceiveValue("[1,9]");
        assertTrue(findBarShows(activity, "1/3"));

        // Next runs another script, and the count changes only when that script's answer arrives.
        assertTrue(activity.findBar.getComposer().click("Next"));
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("[2,3]");
        assertTrue(findBarShows(activity, "2/3"));

        // Closing hides the find bar, shows the address bar again and resets the count. It also
        // runs a script that clears the page's find state.
        assertTrue(activity.findBar.getComposer().click("Close find"));
        assertEquals(android.view.View.GONE, activity.findBar.getVisibility());
        assertEquals(android.view.View.VISIBLE, addressBarContent.getVisibility());
        assertTrue(findBarShows(activity, "0/0"));
        assertTrue(page.getLastEvaluatedJavascript().contains("window.__quaralioPageFind = null"));
    }

    @Test
    public void aStepAskedBeforeTheCountRunsOnceItArrivesAndAPageWithoutHighlightsUsesTheWebViewsFind() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.example/")));
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf(activity.getCurrentWebView());
        // An empty query opens the bar without searching.
        activity.findInPage("");
        typeFind(activity, "owl");
        android.webkit.ValueCallback<String> found = page.getLastEvaluatedJavascriptCallback();
        // Next is pressed while the count is still pending, so no step script may run until the
        // count's answer comes back.
        assertTrue(activity.findBar.getComposer().click("Next"));
        assertFalse(page.getLastEvaluatedJavascript().contains("function(forward)"));
        found.onReceiveValue("[1,2]");
        assertTrue(page.getLastEvaluatedJavascript().contains("})(true)"));

        // The highlight script answers null: the web view's own find runs and its counts show.
        typeFind(activity, "fox");
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        // The web view's own find result is delivered by calling the listener the activity's find
        // controller uses, with four matches and counting done.
        new app.browser.FindResultListener(activity.findController.getValue()).onFindResultReceived(-1, 4, true);
        assertTrue(findBarShows(activity, "1/4"));
    }

    @Test
    public void addressBarSuggestsTheTypedTextAndHistoryAndATapLoadsIt() throws Exception {
        BrowserActivity activity = PageMenuTest.start();
        // A custom engine has no suggestion source: the list holds the typed text and the history.
        String custom = SearchEngines.serializeCustomEngines(Collections.singletonList(
                new CustomSearchEngine("custom:1", "Mine", "https://find.example/?k=%s", "")));
        activity.settings.prefs.edit().putString(BrowserActivity.KEY_CUSTOM_SEARCH_ENGINES, custom)
                .putString(BrowserActivity.KEY_SEARCH_ENGINE, "custom:1").apply();
        // A history row is written straight into the HISTORY table through the database's open
        // helper, with a title, an address and a time.
        org.koin.java.KoinJavaComponent.<info.syvara.einkbro.database.AppDatabase_Impl>get(
                info.syvara.einkbro.database.AppDatabase_Impl.class).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO `HISTORY` (`TITLE`, `URL`, `TIME`) VALUES (?, ?, ?)",
                        new Object[]{"Cats at home", "https://cats.example/", 5L});
        // Setting the text without the search action leaves the bar open, so suggestions are built
        // from the text.
        addressField(activity).setText("cat");
        androidx.compose.runtime.Composer list = activity.chromeController().getSearchBarView().getComposer();
        // The history row arrives asynchronously, so the loop waits up to 250 rounds of 20 ms,
        // about five seconds, for its address to appear.
        for (int i = 0; i < 250 && !list.texts().contains("https://cats.example/"); i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        // The typed text first, then the history row (its title and address).
        assertTrue(list.findClickable("cat") != null);
        assertTrue(list.texts().indexOf("cat") < list.texts().indexOf("Cats at home"));
        java.util.List<String> row = new java.util.ArrayList<>();
        list.findClickable("Cats at home").collectTexts(row);
        assertTrue(row.contains("https://cats.example/"));

        // Clicking the history row loads its address and hides the search bar.
        assertTrue(list.click("Cats at home"));
        assertEquals("https://cats.example/", loaded(activity));
        assertEquals(android.view.View.GONE, activity.chromeController().getSearchBarView().getVisibility());
    }


    @Test
    public void theSiteMenuOpensTheClearDataScreenForThePagesSite() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/a")));
        // The site sheet's clear-data item is matched by its string resource, so the test follows
        // whatever label is shown.
        assertTrue(PageMenuTest.openSiteSheet(activity).click(activity.getString(com.quaralio.R.string.zx_menu_clear_data)));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QuaralioClearDataActivity.class.getName(), opened.getComponent().getClassName());
        // The clear-data screen receives the page address and a domain as extras. The domain check
        // only needs it to end with news.example, so either the full host or a shorter form
        // passes.
        assertEquals("https://www.news.example/a", opened.getStringExtra("quaralio.extra.SCOPED_URL"));
        assertTrue(opened.getStringExtra("quaralio.extra.SCOPED_DOMAIN").endsWith("news.example"));
    }
}
