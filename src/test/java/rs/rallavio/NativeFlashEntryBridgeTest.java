/*
 * Checks that page messages sent with the token from openBridge become sink calls on the active
 * bridge session, and that a newer openBridge cuts off the old token. The sink is set directly on
 * the static active session, which the After hook clears so no test inherits it.
 */
package rs.rallavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import app.embed.NativeFlashBridgeSink;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeFlashEntryBridgeTest {
    @After
    public void close() {
        NativeFlashBridgeService.activeSession = null;
    }

    @Test
    public void thePagesCallbacksAndKeysReachThePlayerOfTheOpenBridgeOnly() {
        // The predicate given to openBridge accepts every JSON message here.
        String token = NativeFlashEntry.openBridge(json -> true);
        assertTrue(NativeFlashEntry.TOKEN.matches(token));
        List<String> player = new ArrayList<>();
        NativeFlashBridgeService.activeSession.sink = new NativeFlashBridgeSink() {
            @Override
            public void onCall(String name, String payload) {
                player.add(name + payload);
            }

            @Override
            public void onStateChanged(boolean down, String key, String code) {
                player.add((down ? "down " : "up ") + key + " " + code);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };

        NativeFlashEntry.bridgePageMessage(token, "{\"type\":\"callback\",\"name\":\"onReady\",\"args\":[1]}");
        NativeFlashEntry.bridgePageMessage(token, "{\"type\":\"key\",\"down\":true,\"key\":\"a\",\"code\":\"KeyA\"}");
        // A key message with an empty key and code reaches no sink method.
        NativeFlashEntry.bridgePageMessage(token, "{\"type\":\"key\",\"key\":\"\",\"code\":\"\"}");
        // A callback with an empty name is dropped as well.
        NativeFlashEntry.bridgePageMessage(token, "{\"type\":\"callback\",\"name\":\"\"}");
        // A replaced bridge gets nothing.
        NativeFlashEntry.openBridge(json -> true);
        NativeFlashEntry.bridgePageMessage(token, "{\"type\":\"callback\",\"name\":\"late\"}");

        // Only the first two arrive: the callback as its name joined to the raw args
        // ("onReady[1]"), the key as "down a KeyA".
        assertEquals(List.of("onReady[1]", "down a KeyA"), player);
    }
}
