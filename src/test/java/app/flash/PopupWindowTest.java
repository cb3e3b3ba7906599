/*
 * Checks how the browser handles a window opened by a page. Each test builds a BrowserActivity
 * with one opener tab and asks the opener's WebChromeClient for a new window through a
 * WebViewTransport message. It then drives the popup's WebViewClient and DownloadListener. Links
 * in a popup open in new tabs, sign-in pages stay in the popup, and downloads from a popup, or
 * from the tab it opened, are saved through MediaStore. WebViewTracker shows whether a popup is
 * still tracked or has been released.
 */
package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.browser.callbacks.BrowserWebView;

import java.util.Collections;
import java.util.Map;

import info.syvara.einkbro.activity.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupWindowTest {
    private final BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
    private final BrowserWebView opener = browser.addTab("https://example.test/start");
    /**
     * Fields initialise in order, so openPopup runs only after browser and opener exist.
     */
    private final WebView popup = openPopup();

    /** The opener's page asks for a window, as window.open does. */
    private WebView openPopup() {
        // WebViewTransport is an inner class of WebView, so a spare WebView creates it;
        // onCreateWindow places the popup in it.
        WebView.WebViewTransport transport = new WebView(browser).new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = transport;
        // The arguments mean not a dialog and a user gesture; true means the client took the
        // window.
        assertTrue(shadowOf(opener).getWebChromeClient().onCreateWindow(opener, false, true, message));
        return transport.getWebView();
    }

    private boolean navigate(String url) {
        // A main-frame GET with a user gesture and no redirect, like a link click in the popup.
        return shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    @Test
    public void aPopupLinkOpensInANewTabAndThePopupClosesOnItsNextRequest() {
        int tabs = browser.tabs.size();
        // true means the popup did not load the link itself; it opened as a new current tab.
        assertTrue(navigate("https://example.test/offer"));
        BrowserWebView tab = browser.getCurrentWebView();
        assertNotSame(opener, tab);
        assertEquals("https://example.test/offer", tab.getAlbumUrl());
        // Only the new tab is marked to close after a popup download.
        assertTrue(tab.getCloseOnPopupDownload());
        assertFalse(opener.getCloseOnPopupDownload());

        // The popup's next request releases it, and the tab count shows that no second tab was
        // added.
        assertTrue(navigate("https://example.test/again"));
        assertTrue(WebViewTracker.isReleased(popup));
        assertEquals(tabs + 1, browser.tabs.size());
    }

    @Test
    public void accountPagesLoadInThePopupItself() {
        assertTrue(navigate("https://accounts.google.com/signin"));
        // The sign-in page loads inside the popup itself.
        assertEquals("https://accounts.google.com/signin", shadowOf(popup).getLastLoadedUrl());
        assertTrue(navigate("https://www.facebook.com/dialog/oauth"));
        // After the OAuth dialog the popup is no longer tracked.
        assertFalse(WebViewTracker.isTracked(popup));
        // A facebook story link is an ordinary link.
        assertTrue(navigate("https://www.facebook.com/story.php?id=1"));
        assertTrue(WebViewTracker.isTracked(popup));
    }

    @Test
    public void aHomePageTabTakesTheLinkInPlace() {
        // On a home page opener the link replaces the page in place, and the tab count stays the
        // same.
        opener.loadUrl("about:quaralio-home");
        int tabs = browser.tabs.size();
        assertTrue(navigate("https://example.test/offer"));
        assertEquals(tabs, browser.tabs.size());
        assertEquals("https://example.test/offer", opener.getAlbumUrl());
    }

    @Test
    public void anIncognitoOpenerOrWindowCloseClosesThePopup() {
        // An incognito opener makes the popup's first link release the popup.
        opener.incognito = true;
        assertTrue(navigate("https://example.test/offer"));
        assertTrue(WebViewTracker.isReleased(popup));

        WebView other = openPopup();
        // window.close reaches onCloseWindow, which releases that popup.
        shadowOf(other).getWebChromeClient().onCloseWindow(other);
        assertTrue(WebViewTracker.isReleased(other));
    }

    @Test
    public void aPopupDownloadIsSavedOnceForItsOpener() {
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        // The first download is expected at the .../1 entry, so the saved bytes can be read back.
        shadowOf(browser.getContentResolver()).registerOutputStream(
                Uri.parse(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        android.webkit.DownloadListener downloads = shadowOf(popup).getDownloadListener();
        // A data URL download is decoded and saved, and the popup stays tracked.
        downloads.onDownloadStart("data:text/plain;base64,aGVsbG8=", null, null, null, 5);
        assertEquals("hello", saved.toString());
        assertTrue(WebViewTracker.isTracked(popup));

        // A second download from the same popup adds no record: there is still only one.
        downloads.onDownloadStart("data:text/plain;base64,YWdhaW4=", null, null, null, 5);
        assertEquals(1, app.download.DownloadRecordStore.INSTANCE.loadRecords(browser).size());
    }

    @Test
    public void theTabThatAPopupOpenedClosesAfterItsDownload() {
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        shadowOf(browser.getContentResolver()).registerOutputStream(
                Uri.parse(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        navigate("https://example.test/offer");
        BrowserWebView tab = browser.getCurrentWebView();
        // The listener for the tab that the popup opened saves the download, closes that tab and
        // clears its flag.
        new PopupDownloadListener(tab).onDownloadStart("data:text/plain;base64,aGVsbG8=", "agent", "", "text/plain", 5);
        assertEquals("hello", saved.toString());
        assertFalse(browser.tabs.contains(tab));
        assertFalse(tab.getCloseOnPopupDownload());
    }

    @Test
    public void flashThatPlaysNativelyOrAnIncognitoTabDownloadsNothing() {
        opener.setCloseOnPopupDownload(true);
        opener.setNativeFlashWindow(true);
        // With native Flash playback on, the .swf download is skipped.
        new PopupDownloadListener(opener).onDownloadStart("https://example.test/game.swf", "agent", "", "", 5);
        opener.setNativeFlashWindow(false);
        opener.incognito = true;
        // An incognito tab saves nothing either, so the tab stays open with its flag set and no
        // record is written.
        new PopupDownloadListener(opener).onDownloadStart("data:text/plain;base64,aGVsbG8=", "agent", "", "text/plain", 5);
        assertTrue(browser.tabs.contains(opener));
        assertTrue(opener.getCloseOnPopupDownload());
        assertTrue(app.download.DownloadRecordStore.INSTANCE.loadRecords(browser).isEmpty());
    }
}
