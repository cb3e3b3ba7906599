package app.adblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.adblock.state.FilterInstallState;
import io.github.edsuns.adfilter.Filter;
import W4.FilterRegistry;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class AdFilterUpdateTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void updatedSubscriptionCountsItsRules() throws Exception {
        server.enqueue(new MockResponse().setBody("[Adblock Plus 2.0]\n! Title: Test list\n||ads.example^\n\n##.banner\n"));
        AdBlockManager manager = AdBlockProvider.create(RuntimeEnvironment.getApplication());
        FilterRegistry registry = manager.registry;
        Filter added = registry.addFilter("mine", server.url("/list.txt").toString());
        registry.update(added.b());
        Filter filter = awaitSettled(registry, added.b());
        assertEquals(FilterInstallState.SUCCESS, filter.d);
        assertEquals(2, filter.f);
        assertEquals("Test list", filter.b);
        assertTrue(filter.c());
    }

    private static Filter awaitSettled(FilterRegistry registry, String id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Filter filter = registry.filters.getValue().get(id);
            if (filter.d == FilterInstallState.SUCCESS || filter.d == FilterInstallState.FAILED) {
                return filter;
            }
            Thread.sleep(50);
        }
        return registry.filters.getValue().get(id);
    }
}
