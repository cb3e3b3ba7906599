/*
 * Checks the player's side of the page bridge: started with a bridge token and the bridge service
 * bound, the player receives the page's callbacks and key events through the service and can send
 * actions back. Without a token it opens no bridge session, and after the service disconnects
 * dispatchAction fails and awaitBridge returns null at once. The After hook clears the static
 * active session.
 */
package rs.rallavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerBridgeTest {
    @After
    public void close() {
        NativeFlashBridgeService.activeSession = null;
    }

    /** Starts the player with the bridge service bound, on the given bridge token (or none). */
    static PlayerActivity startPlayer(String bridgeToken) {
        Application app = RuntimeEnvironment.getApplication();
        // The service is bound by hand before the activity is built, so the player's bind during
        // setup resolves to it.
        NativeFlashBridgeService service = Robolectric.setupService(NativeFlashBridgeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, NativeFlashBridgeService.class), service.onBind(new Intent()));
        Intent launch = new Intent();
        // A null token puts no extra on the intent at all.
        if (bridgeToken != null) {
            launch.putExtra(NativeFlashEntry.EXTRA_BRIDGE_TOKEN, bridgeToken);
        }
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, launch).setup().get();
        // Lets the service connection complete before the player is returned.
        ShadowLooper.idleMainLooper();
        return player;
    }

    @Test
    public void thePagesCallsAndKeysReachThePlayerOverTheBoundBridge() throws Exception {
        String token = NativeFlashEntry.openBridge(json -> true);
        PlayerActivity player = startPlayer(token);

        NativeFlashEntry.bridgePageMessage(token, "{\"type\":\"callback\",\"name\":\"onReady\",\"args\":[1]}");
        NativeFlashEntry.bridgePageMessage(token, "{\"type\":\"key\",\"down\":true,\"key\":\"a\",\"code\":\"KeyA\"}");
        // With no "down" field the key arrives as a key-up, and the 34-character code is cut to
        // its first 32 characters.
        NativeFlashEntry.bridgePageMessage(token, "{\"type\":\"key\",\"key\":\"Enter\",\"code\":\"0123456789012345678901234567890123\"}");
        assertEquals(List.of("call:onReady[1]", "keydown:a/KeyA", "keyup:Enter/01234567890123456789012345678901"),
                player.input);
        // While bound, an action sent back is accepted and awaitBridge returns the bridge.
        assertTrue(player.bridgeSession.dispatchAction("pause"));
        assertTrue(player.bridgeSession.awaitBridge() != null);
    }

    @Test
    public void withoutABridgeOrAfterItGoesNothingIsSent() throws Exception {
        assertNull(startPlayer(null).bridgeSession);

        String token = NativeFlashEntry.openBridge(json -> true);
        PlayerActivity player = startPlayer(token);
        // Calls the connection's disconnect callback directly, as the system would on losing the
        // service.
        player.bridgeSession.connection.onServiceDisconnected(
                new ComponentName(RuntimeEnvironment.getApplication(), NativeFlashBridgeService.class));
        assertFalse(player.bridgeSession.dispatchAction("pause"));
        // The latch stays open after the first connect, so no caller waits.
        assertNull(player.bridgeSession.awaitBridge());
    }
}
