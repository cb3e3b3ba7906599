/*
 * These tests drive the browser activity's overlay for the tab switcher, history and bookmarks.
 * They read and click its composed content by visible text. Helpers start the activity from a VIEW
 * intent, idle the main looper before reading the overlay, wait until queued history writes have
 * drained, and read the URL last loaded into the current web view. The tests switch and close
 * tabs, open history from the downloads page and from the downloads activity, open a bookmark from
 * the menu, and check that a page visited twice is listed once.
 */
package app.browser.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.browser.callbacks.BrowserWebView;
import app.download.DownloadHelper;
import app.reader.ui2.BrowserActionHandler;
import app.settings.SettingsDestination;
import app.storage.Bookmark;
import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class OverviewTest {
    private static BrowserActivity start(String url) {
        // The ACTION_VIEW intent makes the activity open the given URL in its first tab.
        return Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
    }

    private static G0.q0_2 overlay(BrowserActivity activity) {
        // The main looper is idled first so pending UI updates are applied before the overlay is
        // read.
        ShadowLooper.idleMainLooper();
        return activity.tabSwitcher.get().getComposeView();
    }

    private static void click(BrowserActivity activity, String text) {
        // The composer's dump is the failure message, so a missing text shows everything the
        // overlay held.
        assertTrue(overlay(activity).getComposer().dump(), overlay(activity).getComposer().click(text));
        ShadowLooper.idleMainLooper();
    }

    /** The visits are written on the database's (serial) transaction executor. */
    private static void awaitHistoryWritten() throws InterruptedException {
        // A countdown is queued behind the writes already on the executor. When the latch opens,
        // those writes have run. The five-second cap fails the test instead of hanging it.
        java.util.concurrent.CountDownLatch written = new java.util.concurrent.CountDownLatch(1);
        org.koin.java.KoinJavaComponent.<app.storage.ReaderPrefsState>get(app.storage.ReaderPrefsState.class)
                .database.getTransactionExecutor().execute(written::countDown);
        assertTrue(written.await(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    private static String loaded(BrowserActivity activity) {
        // The shadow records the argument of the last loadUrl, so this reports where a click
        // navigated.
        return Shadows.shadowOf(activity.getCurrentWebView()).getLastLoadedUrl();
    }

    @Test
    public void tabCountListsTheTabsWhichSwitchAndClose() {
        BrowserActivity activity = start("https://one.example/");
        BrowserWebView first = activity.getCurrentWebView();
        BrowserWebView second = activity.addTab("https://two.example/");

        // Tapping the tab count opens the switcher. The current tab's entry carries a "▶ " prefix,
        // while other tabs show only their URL.
        activity.tabCount.performClick();
        List<String> texts = overlay(activity).getComposer().texts();
        assertTrue(texts.toString(), texts.contains("https://one.example/"));
        assertTrue(texts.toString(), texts.contains("▶ https://two.example/"));
        // Picking a tab makes it current and hides the overlay.
        click(activity, "https://one.example/");
        assertSame(first, activity.getCurrentWebView());
        assertEquals(View.GONE, overlay(activity).getVisibility());

        activity.tabCount.performClick();
        // Each tab has a close entry labelled "Close " followed by its URL. Closing the current
        // tab destroys its view, makes the other tab current and leaves the switcher listing what
        // is left.
        click(activity, "Close https://one.example/");
        assertEquals(1, activity.tabs.size());
        assertTrue(first.isDestroyed());
        assertSame(second, activity.getCurrentWebView());
        texts = overlay(activity).getComposer().texts();
        assertFalse(texts.toString(), texts.contains("https://one.example/"));
        assertTrue(texts.toString(), texts.contains("▶ https://two.example/"));
    }

    @Test
    public void historyFromTheDownloadsPageListsVisitedPagesAndLoadsOne() throws Exception {
        BrowserActivity activity = start("https://a.example/");
        BrowserWebView view = activity.getCurrentWebView();
        // Both pages are finished through the client so that both visits are written before the
        // list is opened.
        Shadows.shadowOf(view).getWebViewClient().onPageFinished(view, "https://a.example/");
        view.loadUrl("https://b.example/");
        Shadows.shadowOf(view).getWebViewClient().onPageFinished(view, "https://b.example/");
        awaitHistoryWritten();

        DownloadHelper.INSTANCE.openDownloads(activity);
        click(activity, "历史");
        List<String> texts = null;
        // Polls up to 200 times at 20 ms until both URLs show. texts keeps the last read so the
        // assertion message shows it.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(20);
            texts = overlay(activity).getComposer().texts();
            if (texts.contains("https://a.example/") && texts.contains("https://b.example/")) break;
        }
        assertTrue(texts.toString(), texts.contains("https://a.example/") && texts.contains("https://b.example/"));
        // Choosing a history entry loads it into the current web view and hides the overlay.
        click(activity, "https://a.example/");
        assertEquals("https://a.example/", loaded(activity));
        assertEquals(View.GONE, overlay(activity).getVisibility());
    }

    @Test
    public void downloadsScreenHistoryButtonOpensTheHistoryPage() throws Exception {
        // One row is written straight to the store, with timestamp 1, so there is history without
        // loading any page.
        org.koin.java.KoinJavaComponent.<app.storage.ReaderPrefsState>get(app.storage.ReaderPrefsState.class).addHistory(
                new app.storage.TimestampedEntry("Old page", "https://old.example/", 1L, app.storage.EntryType.History));
        awaitHistoryWritten();
        info.syvara.einkbro.activity.QuaralioDownloadsActivity downloads = Robolectric.buildActivity(
                info.syvara.einkbro.activity.QuaralioDownloadsActivity.class).setup().get();
        // The action with 2 starts the browser. The test builds that browser from the intent the
        // downloads activity started, and it opens with the overlay already showing.
        new app.reader.ui2.DownloadsActions(downloads, 2).invoke();
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                Shadows.shadowOf(downloads).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, overlay(activity).getVisibility());
        for (int i = 0; i < 200 && !overlay(activity).getComposer().texts().contains("Old page"); i++) Thread.sleep(20);
        assertTrue(overlay(activity).getComposer().dump(), overlay(activity).getComposer().texts().contains("Old page"));
    }

    @Test
    public void bookmarksEntryOfTheMenuOpensABookmark() {
        BrowserActivity activity = start("https://here.example/");
        // The bookmark is added just before the menu action, so the list that opens must include
        // it.
        activity.bookmarkStore.addBookmark(new Bookmark("Saved page", "https://saved.example/", false, 0, 0));
        new BrowserActionHandler(activity, 1).invoke(SettingsDestination.Bookmarks);
        click(activity, "Saved page");
        assertEquals("https://saved.example/", loaded(activity));
    }

    @Test
    public void theHistoryPageListsAPageOnceUnderItsNewestVisit() throws Exception {
        app.storage.ReaderPrefsState history = org.koin.java.KoinJavaComponent.get(app.storage.ReaderPrefsState.class);
        // The two visits differ in scheme, www prefix and trailing slash, yet count as one page.
        // Only the newer visit's title, timestamp 2, is listed.
        history.addHistory(new app.storage.TimestampedEntry("Old visit", "http://www.twice.example/", 1L, app.storage.EntryType.History));
        history.addHistory(new app.storage.TimestampedEntry("New visit", "https://twice.example", 2L, app.storage.EntryType.History));
        awaitHistoryWritten();
        BrowserActivity activity = start("https://here.example/");
        activity.handleAction(new info.syvara.einkbro.browser.BrowserAction.OpenHistoryPage());
        // The texts are read right after the action with no polling, because the rows were already
        // written before the activity started.
        List<String> texts = overlay(activity).getComposer().texts();
        assertTrue(texts.toString(), texts.contains("New visit"));
        assertFalse(texts.toString(), texts.contains("Old visit"));
    }
}
