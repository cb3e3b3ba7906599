/*
 * Checks AppUtils' host and URL helpers and the bounded executor from AppUiUtils. normalizeHost
 * lowercases names, turns a bracketed IPv6 literal into its compressed form without brackets, and
 * returns null for a host with a space and for null. The executor test keeps its only worker busy,
 * fills the queue, then expects the next task to be refused.
 */
package app.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import app.util2.AppUiUtils;

public class AppUtilsTest {
    @Test
    public void hostsAreCanonicalOrRefused() {
        assertEquals("example.com", AppUtils.normalizeHost("EXAMPLE.com"));
        assertEquals("::1", AppUtils.normalizeHost("[0:0:0:0:0:0:0:1]"));
        assertNull(AppUtils.normalizeHost("bad host"));
        assertNull(AppUtils.normalizeHost(null));
        // parseIpLiteral accepts the brackets, and an IPv6 literal yields a 16-byte address.
        assertEquals(16, AppUtils.parseIpLiteral("[2001:db8::1]").getAddress().length);
        // A host name is not resolved; parseIpAddress returns null for it.
        assertNull(AppUtils.parseIpAddress("example.com"));
        assertTrue(AppUtils.isValidHttpUrl("https://example.com/x"));
        assertFalse(AppUtils.isValidHttpUrl("ftp://example.com/x"));
    }

    @Test
    public void boundedExecutorRefusesBeyondItsQueue() throws Exception {
        // Built so that one job runs and one waits; a third is refused.
        ThreadPoolExecutor executor = AppUiUtils.newBoundedExecutor(1, "job", 1);
        CountDownLatch release = new CountDownLatch(1);
        // Blocks on the latch so the worker stays busy and the next job has to wait in the queue.
        executor.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
        executor.execute(() -> { });
        try {
            executor.execute(() -> { });
            throw new AssertionError("a third job was taken");
        } catch (RejectedExecutionException expected) {
            // the queue holds one waiting job
        } finally {
            // Released in finally so the blocked worker ends and the executor shuts down whether
            // or not the assertion failed.
            release.countDown();
            executor.shutdown();
        }
    }
}
