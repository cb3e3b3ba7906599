/*
 * Checks PendingRequestCache, which holds one PendingRequest for a URL through request, confirm
 * and take. Each test puts an entry straight into the pending field, one generation ahead of the
 * cache and expiring on the elapsed-realtime clock. It then checks which calls hand the entry out
 * once and which drop it.
 */
package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;

import app.browser.callbacks.ValueSupplier;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PendingRequestCacheTest {
    private final PendingRequestCache cache = new PendingRequestCache(new ValueSupplier(22));
    private final JSONObject value = new JSONObject();

    private void store(String url, long lifetimeMillis) {
        // The entry is one generation ahead of the cache's own count and expires lifetimeMillis
        // after the current clock.
        cache.pending = new PendingRequest(url, value, cache.generation + 1, SystemClock.elapsedRealtime() + lifetimeMillis);
    }

    @Test
    public void aRequestedAndStartedPageIsServedOnce() {
        store("https://example.test/game#top", 5000);
        // Fragments don't matter: request and confirm use different ones, take uses none, and the
        // entry is still served.
        cache.request("https://example.test/game#top");
        cache.confirm("https://example.test/game#other");
        // The same object comes back once, and the second take finds nothing.
        assertSame(value, cache.take(true, "https://example.test/game", "GET"));
        assertNull(cache.take(true, "https://example.test/game", "GET"));
    }

    @Test
    public void otherMethodsAndIneligibleCallsLeaveTheEntry() {
        store("https://example.test/game", 5000);
        cache.request("https://example.test/game");
        // A POST, or a call passed false, returns null but leaves the entry for a later eligible
        // GET.
        assertNull(cache.take(true, "https://example.test/game", "POST"));
        assertNull(cache.take(false, "https://example.test/game", "GET"));
        assertSame(value, cache.take(true, "https://example.test/game", "GET"));
    }

    @Test
    public void anotherUrlOrAnExpiredEntryIsDropped() {
        store("https://example.test/game", 5000);
        // A request for another URL drops the entry at once.
        cache.request("https://example.test/other");
        assertNull(cache.pending);

        store("https://example.test/game", 5000);
        cache.request("https://example.test/game");
        // A take for a different URL clears the entry instead of leaving it.
        assertNull(cache.take(true, "https://example.test/elsewhere", "GET"));
        assertNull(cache.pending);

        store("https://example.test/game", 1000);
        cache.request("https://example.test/game");
        // Advancing the clock by exactly the lifetime already counts as expired.
        ShadowSystemClock.advanceBy(1000, TimeUnit.MILLISECONDS);
        assertNull(cache.take(true, "https://example.test/game", "GET"));
        assertNull(cache.pending);
    }

    @Test
    public void aFailedConfirmMovesTheGenerationOn() {
        store("https://example.test/game", 5000);
        cache.request("https://example.test/game");
        long generation = cache.generation;
        // Confirming a different URL fails, moves the generation on by one, and the entry can no
        // longer be taken.
        cache.confirm("https://example.test/other");
        assertEquals(generation + 1, cache.generation);
        assertNull(cache.take(true, "https://example.test/game", "GET"));

        // A confirm before any request fails too.
        store("https://example.test/game", 5000);
        // Without an earlier request, confirm fails and the entry is dropped.
        cache.confirm("https://example.test/game");
        assertNull(cache.pending);
    }
}
