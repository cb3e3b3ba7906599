package app.download;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserReceiverTest {
    @Test
    public void readerBooksChangedRedrawsTheBookshelfTab() throws InterruptedException {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("about:quaralio-home-bookshelf"))).setup().get();
        // The start tab renders the bookshelf page; the broadcast draws it again.
        for (int i = 0; i < 200 && org.robolectric.Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        browser.getCurrentWebView().setAlbumTitle("");

        browser.sendBroadcast(new Intent(BrowserActivity.ACTION_READER_BOOKS_CHANGED).setPackage(browser.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals("书架", browser.getCurrentWebView().getAlbumTitle());
    }
}
