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
 * The browser's link menu (a long press on a link: ImageSaver.showContextMenu's ContentDialog):
 * the items that the image menu test leaves, each closing the menu and acting on the pressed link.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkContextMenuTest {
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
}
