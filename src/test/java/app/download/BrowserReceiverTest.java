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
    public void readerBooksChangedRedrawsTheBookshelfTab() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("about:quaralio-home-bookshelf"))).setup().get();
        ShadowLooper.idleMainLooper();
        browser.getCurrentWebView().setAlbumTitle("");

        browser.sendBroadcast(new Intent(BrowserActivity.ACTION_READER_BOOKS_CHANGED).setPackage(browser.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals("书架", browser.getCurrentWebView().getAlbumTitle());
    }
}
