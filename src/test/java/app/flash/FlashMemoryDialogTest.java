/*
 * Feeds page messages straight to the __quaralioFlashHost listener held in
 * ShadowWebViewPage.listeners, then reads the activity's flashMemoryDialog field to see which
 * dialog exists. Each test resets the shadow and opens a fresh activity, and every post idles the
 * main looper before the assertions. The test's steps depend on their order, since each dialog
 * state follows from the one before.
 */
package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import app.browser.callbacks.BrowserWebView;
import com.quaralio.R;
import info.syvara.einkbro.activity.BrowserActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The browser's Flash memory dialog (the page's "memory" message to the host listener that
 * FlashController registers, once the page's Flash is active): its texts, one dialog at a time,
 * Retry loads the page again, and a closed dialog lets the next report open a new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWebViewPage.Feature.class, ShadowWebViewPage.Compat.class}, instrumentedPackages = {"androidx.webkit"})
public class FlashMemoryDialogTest {
    private BrowserActivity browser;
    private BrowserWebView view;

    @Before
    public void open() {
        // The listeners are static, so reset runs before the activity is built; this keeps post
        // from reaching a listener left over from an earlier test.
        ShadowWebViewPage.reset();
        browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://games.example/page.html"))).setup().get();
        view = browser.getCurrentWebView();
    }

    private void post(String message) {
        // The reply proxy drops whatever the listener sends back, so only the browser's own
        // reaction is checked.
        JavaScriptReplyProxy proxy = new JavaScriptReplyProxy() {
            @Override
            public void postMessage(String reply) {
            }

            @Override
            public void postMessage(byte[] reply) {
            }
        };
        // The arguments follow the WebMessageListener order: view, message, source origin (the
        // page's own origin), true for the main frame, and the reply proxy.
        ShadowWebViewPage.listeners.get("__quaralioFlashHost").onPostMessage(view, new WebMessageCompat(message),
                Uri.parse("https://games.example"), true, proxy);
        // Advancing the looper by 600 ms runs tasks posted with delays up to that long, so any
        // dialog the message leads to is built by the time post returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void theMemoryDialogShowsItsTextsRetryReloadsAndAClosedOneLetsTheNextOpen() {
        post("active");
        post("memory");
        AlertDialog dialog = (AlertDialog) browser.flashMemoryDialog;
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals(browser.getString(R.string.flash_memory_title), shown.getTitle().toString());
        assertEquals(browser.getString(R.string.flash_memory_message), shown.getMessage().toString());
        assertEquals(browser.getString(R.string.flash_memory_use_native), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(browser.getString(R.string.flash_memory_retry), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        post("memory");
        assertSame(dialog, browser.flashMemoryDialog);

        // The count is taken before the click, so the check holds however many reloads opening the
        // page already caused.
        int reloads = shadowOf(view).getReloadInvocations();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reloads + 1, shadowOf(view).getReloadInvocations());
        assertFalse(dialog.isShowing());
        assertNull(browser.flashMemoryDialog);

        post("memory");
        AlertDialog next = (AlertDialog) browser.flashMemoryDialog;
        assertNotSame(dialog, next);
        next.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(browser.flashMemoryDialog);
        // Because the default is false, a missing key also passes; the negative button must not
        // turn native loading on, unlike the positive button pressed in FlashOfferTest.
        assertFalse(browser.getSharedPreferences("quaralio_flash_native", 0).getBoolean("native_loading.v1", false));
    }
}
