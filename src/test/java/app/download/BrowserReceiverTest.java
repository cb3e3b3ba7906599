/*
 * Checks that the ACTION_READER_BOOKS_CHANGED broadcast makes a BrowserActivity that is showing
 * the bookshelf home page update that tab. The test opens the activity on the bookshelf home URI,
 * waits for its first page load, changes the shelf through HomeRepository's remote config and
 * sends the broadcast. It then waits until JavaScript naming the new book has been run in the tab.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.reader2.LocalBook;
import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserReceiverTest {
    /**
     * Polls up to 200 times at 20 ms each, idling the main looper every round so posted work runs.
     * It then asserts the condition, failing the test if it never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void readerBooksChangedRedrawsTheBookshelfTab() throws Exception {
        // HomeRepository keeps the settings it first got for the whole process: start from an empty shelf.
        HomeRepository.getRemoteConfig().setLocalBooks(Collections.emptyList());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("about:quaralio-home-bookshelf"))).setup().get();
        ShadowWebView tab = Shadows.shadowOf(browser.getCurrentWebView());
        // The first render arrives through loadDataWithBaseURL after queued work, so the test
        // waits for it rather than reading at once.
        await(() -> tab.getLastLoadDataWithBaseURL() != null);
        assertEquals("书架", browser.getCurrentWebView().getAlbumTitle());
        // The empty shelf must not list the book that is added next, so JavaScript naming it later
        // can only come from the update.
        assertFalse(tab.getLastLoadDataWithBaseURL().data.contains("santi.epub"));

        // A book comes onto the shelf; the broadcast redraws the shelf of the tab showing it.
        HomeRepository.getRemoteConfig().setLocalBooks(Collections.singletonList(new LocalBook("三体", "file:///books/santi.epub")));
        // setPackage limits delivery of the broadcast to this app's package.
        browser.sendBroadcast(new Intent(BrowserActivity.ACTION_READER_BOOKS_CHANGED).setPackage(browser.getPackageName()));
        // The update is observed as evaluated JavaScript rather than as a new page load.
        await(() -> tab.getLastEvaluatedJavascript() != null && tab.getLastEvaluatedJavascript().contains("santi.epub"));
    }
}
