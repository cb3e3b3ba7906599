/*
 * Checks that embedding the running player puts its surface into a page container directly above
 * the web view and under any later child, that keys sent while embedded reach the player activity,
 * and that unembedding removes the surface and clears the host's static embed reference. The embed
 * service is bound by hand, and the player and host activities are built before embedPlayer is
 * called.
 */
package rs.rallavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.embed.EmbedHost;
import app.embed.EmbedSurfaceView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeFlashEmbedTest {
    /**
     * Runs after every test, even a failing one, so a surface left embedded cannot carry over
     * through static state into the next test.
     */
    @After
    public void unembed() {
        NativeFlashEntry.unembedPlayer();
    }

    @Test
    public void theEmbeddedPlayerSitsAboveThePageAndGetsTheHostsKeys() {
        Application app = RuntimeEnvironment.getApplication();
        NativeFlashEmbedService service = Robolectric.setupService(NativeFlashEmbedService.class);
        // Hands this service's binder to any bindService call for that component, so binding from
        // the host resolves inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, NativeFlashEmbedService.class), service.onBind(new Intent()));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).create().get();
        // A session runs in a host activity.
        NativeFlashHostActivity host = Robolectric.buildActivity(NativeFlashHostActivity.class,
                NativeFlashEntry.createIntent(app, "abcdefghijklmnopqrstuvwxyz012345",
                        "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef",
                        "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef")).setup().get();
        // The host's setup has started a session, which embedPlayer needs.
        assertTrue(NativeFlashEntry.isPlayerRunning());

        FrameLayout container = new FrameLayout(host);
        container.addView(new WebView(host));
        TextView toolbar = new TextView(host);
        container.addView(toolbar);
        // The empty runnable is the callback argument; the call returns true while a session runs.
        assertTrue(NativeFlashEntry.embedPlayer(container, () -> { }));
        // Drains work posted to the main looper before the child order is checked.
        ShadowLooper.idleMainLooper();

        // The surface goes just above the page's web view, under the toolbar.
        assertTrue(container.getChildAt(1) instanceof EmbedSurfaceView);
        // The toolbar moved from index 1 to 2, so the surface was inserted, not laid over it.
        assertSame(toolbar, container.getChildAt(2));
        assertTrue(NativeFlashEntry.isPlayerEmbedded());

        assertTrue(NativeFlashEntry.sendEmbeddedKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE)));
        ShadowLooper.idleMainLooper();
        // The player logs the key as "key:" plus its key code, read from the last entry of its
        // input list.
        assertEquals("key:" + KeyEvent.KEYCODE_SPACE, player.input.get(player.input.size() - 1));

        NativeFlashEntry.unembedPlayer();
        assertFalse(NativeFlashEntry.isPlayerEmbedded());
        // Only the web view and toolbar remain, so the surface and nothing else was removed.
        assertEquals(2, container.getChildCount());
        assertEquals(null, EmbedHost.embed);
    }
}
