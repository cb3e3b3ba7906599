package bridge;

import android.os.Handler;
import android.os.Looper;

import app.embed.FlashCallbacks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rs.rallavio.NativeFlashBridgeService;

/**
 * Finds the open bridge session by its token and posts messages to its page. There is one session
 * at a time, NativeFlashBridgeService.activeSession; a session is found only under its own token.
 */
public final class BridgeRegistry {
    private BridgeRegistry() {
    }

    public static FlashCallbacks find(String token) {
        FlashCallbacks session = NativeFlashBridgeService.activeSession;
        if (session == null || token == null || !session.name.equals(token)) {
            return null;
        }
        return session;
    }

    /**
     * Hands the message to the page through the session's post function on the main thread and
     * returns whether the page took it; false when the post throws or takes longer than 1.5 s.
     */
    public static boolean send(FlashCallbacks session, JSONObject message) {
        String json = message.toString();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return post(session, json);
        }
        boolean[] taken = new boolean[1];
        CountDownLatch done = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> {
            taken[0] = post(session, json);
            done.countDown();
        });
        try {
            return done.await(1500L, TimeUnit.MILLISECONDS) && taken[0];
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private static boolean post(FlashCallbacks session, String json) {
        try {
            return session.filter.test(json);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Ends the session under this token, if it is still the open one. */
    public static void close(String token) {
        FlashCallbacks session = find(token);
        if (session != null) {
            NativeFlashBridgeService.activeSession = null;
            session.sink = null;
        }
    }
}
