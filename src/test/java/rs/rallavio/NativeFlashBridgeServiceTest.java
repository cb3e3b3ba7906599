/*
 * Binds NativeFlashBridgeService through Robolectric and calls it through a NativeFlashBridgeProxy
 * whose remote is the service's binder. A FlashCallbacks session is placed in the static
 * activeSession. The session's sender lambda plays the page and records each JSON message. In the
 * first test it also answers external calls at once by filling the waiter the service keeps in the
 * session cache under the message id. Calls carry a 32-character token, and a token that matches
 * no session gets null or false.
 */
package rs.rallavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.embed.FlashCallbacks;
import app.embed.NativeFlashBridgeProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import a5.Pair;

@RunWith(RobolectricTestRunner.class)
public class NativeFlashBridgeServiceTest {
    private static final String TOKEN = "abcdefghijklmnopqrstuvwxyz012345";

    @After
    public void closeSession() {
        // activeSession is static, so clearing it keeps one test's session out of the next.
        NativeFlashBridgeService.activeSession = null;
    }

    private NativeFlashBridgeProxy bind() {
        NativeFlashBridgeService service = Robolectric.setupService(NativeFlashBridgeService.class);
        NativeFlashBridgeProxy proxy = new NativeFlashBridgeProxy();
        // The binder from onBind is set directly as the proxy's remote, so calls reach the service
        // without a connection.
        proxy.remote = service.onBind(new Intent());
        return proxy;
    }

    @Test
    public void theBoundBridgePassesCallsBetweenPlayerAndPage() throws Exception {
        List<JSONObject> page = new ArrayList<>();
        FlashCallbacks session = new FlashCallbacks(TOKEN, json -> {
            try {
                JSONObject message = new JSONObject((String) json);
                page.add(message);
                // The page answers an external call at once, as its eiResult message would.
                if (message.getString("type").equals("ei")) {
                    // The cache entry for this message id is cast to Pair. The test writes twice
                    // the first argument into the String array in i, so [21] gives {"value":42},
                    // then counts down the latch in g.
                    Pair waiter = (Pair) NativeFlashBridgeService.activeSession.cache.get(message.getLong("id"));
                    ((String[]) waiter.i)[0] = "{\"value\":" + message.getJSONArray("args").getInt(0) * 2 + "}";
                    ((CountDownLatch) waiter.g).countDown();
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        // The assertions below pair these with getProperty, evaluate and hasFeature in that order.
        session.contextSupplier = () -> "de";
        session.lookup = text -> "[de] " + text;
        session.initSupplier = () -> true;
        NativeFlashBridgeService.activeSession = session;
        NativeFlashBridgeProxy bridge = bind();

        assertEquals("de", bridge.getProperty(TOKEN));
        assertEquals("[de] Start", bridge.evaluate(TOKEN, "Start"));
        assertTrue(bridge.hasFeature(TOKEN));
        assertEquals("{\"value\":42}", bridge.callWithArgs(TOKEN, "double", "[21]"));
        bridge.setOption(TOKEN, "onReady");
        // The setOption message is expected at index 1 of the recorded messages.
        assertEquals("callbackName", page.get(1).getString("type"));
        assertEquals("onReady", page.get(1).getString("name"));

        // Another token reaches no session.
        assertNull(bridge.getProperty("zyxwvutsrqponmlkjihgfedcba543210"));
        assertFalse(bridge.hasFeature("zyxwvutsrqponmlkjihgfedcba543210"));
    }

    @Test
    public void aPageThatDoesNotAnswerIsNoLongerWaitedFor() throws Exception {
        List<String> page = new ArrayList<>();
        NativeFlashBridgeService.activeSession = new FlashCallbacks(TOKEN, json -> page.add((String) json));
        NativeFlashBridgeProxy bridge = bind();

        // With no answer, the call returns null and the session's enabled flag drops to false.
        assertNull(bridge.callWithArgs(TOKEN, "ping", "[]"));
        assertFalse(NativeFlashBridgeService.activeSession.enabled);
        // From then on calls are only posted, without waiting.
        assertNull(bridge.callWithArgs(TOKEN, "ping", "[]"));
        // Two messages were posted, one per ping call, and no waiter is left in the cache.
        assertEquals(2, page.size());
        assertTrue(NativeFlashBridgeService.activeSession.cache.isEmpty());
        // An empty method name posts nothing, so the page count stays at 2.
        assertNull(bridge.callWithArgs(TOKEN, "", "[]"));
        assertEquals(2, page.size());
    }
}
