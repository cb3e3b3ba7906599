package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import app.browser.ImageSaver;
import app.browser.callbacks.BrowserWebView;
import info.syvara.einkbro.activity.BrowserActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The browser's page context menu (a long press on a link or an image: ImageSaver.showContextMenu's
 * ContentDialog): the items that ImageContextMenuTest leaves, each closing the menu and acting on
 * the pressed link or image.
 */
@RunWith(RobolectricTestRunner.class)
public class PageContextMenuTest {
    private static final String LINK = "https://link.example/a";

    /** Long-presses a link on the current page and taps the menu's item. */
    private static void tap(BrowserActivity activity, String item) {
        BrowserWebView webView = activity.getCurrentWebView();
        Shadows.shadowOf((WebView) webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, LINK));
        assertTrue(Shadows.shadowOf((android.view.View) webView).getOnLongClickListener().onLongClick(webView));
        ShadowLooper.idleMainLooper();
        ImageSaver saver = activity.imageSaver.getValue();
        ContentDialog menu = saver.contextMenu;
        assertTrue(menu.getComposeView().getComposer().click(item));
        ShadowLooper.idleMainLooper();
        assertFalse(menu.isAdded());
    }

    @Test
    public void openInTabCopyTextAndShareActOnTheLink() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        int tabs = activity.tabs.size();
        tap(activity, "Open link in tab");
        assertEquals(tabs + 1, activity.tabs.size());
        assertEquals(LINK, Shadows.shadowOf((WebView) activity.tabs.get(tabs)).getLastLoadedUrl());

        // A link without its own text copies the link, the menu's name of it.
        tap(activity, "Copy link text");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(activity, "Share text");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void viewAndSearchByImageOpenTabsOfTheImage() throws InterruptedException {
        // Bytes that are no picture: the scan finds no QR code and the menu opens without it.
        String src = "data:image/png;base64,AAAA";
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        int tabs = activity.tabs.size();
        assertEquals(java.util.Arrays.asList("View image", "Save image to gallery", "Search by image"), longPressImage(activity, src).texts());
        assertTrue(longPressImage(activity, src).click("View image"));
        ShadowLooper.idleMainLooper();
        assertEquals(src, Shadows.shadowOf((WebView) activity.tabs.get(tabs)).getLastLoadedUrl());

        assertTrue(longPressImage(activity, src).click("Search by image"));
        ShadowLooper.idleMainLooper();
        assertEquals(tabs + 2, activity.tabs.size());
        assertTrue(Shadows.shadowOf((WebView) activity.tabs.get(tabs + 1)).getLastLoadedUrl().endsWith("?url=" + android.net.Uri.encode(src)));
    }

    /** Long-presses an image at src on the current page; the menu's recorded nodes once it shows. */
    private static U.p_2 longPressImage(BrowserActivity activity, String src) throws InterruptedException {
        BrowserWebView webView = activity.getCurrentWebView();
        Shadows.shadowOf((WebView) webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, src));
        ImageSaver saver = activity.imageSaver.getValue();
        saver.contextMenu = null;
        assertTrue(Shadows.shadowOf((android.view.View) webView).getOnLongClickListener().onLongClick(webView));
        for (int i = 0; i < 500 && (saver.contextMenu == null || !saver.contextMenu.isAdded()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return saver.contextMenu.getComposeView().getComposer();
    }
}
