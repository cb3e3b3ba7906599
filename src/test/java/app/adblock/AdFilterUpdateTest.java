/*
 * Tests the ad filter's rule subscriptions against a MockWebServer on loopback, with WorkManager
 * running its work on the calling thread. Each test adds a subscription pointing at the server
 * through addAndUpdate, which starts an update and polls awaitSettled until the registry's work id
 * set is empty and the filter's d is SUCCESS or FAILED. setUp must install WorkManager before
 * AdBlockProvider.create runs. tearDown clears the provider's instance and closes the work
 * database, so no test sees another test's state. Fresh FilterRegistry objects over the same
 * application and manager.cache read back what was stored.
 */
package app.adblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.adblock.state.FilterInstallState;
import app.download.SwitchLambda;
import app.reader.ui2.FilterScreens;
import app.runtime.ComposeCompositionKey;
import io.github.edsuns.adfilter.Filter;
import kotlin.collections.EmptySet;
import runtime.MutableState;
import sheets.SubscriptionActions;
import W4.FilterRegistry;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;

/** The ad filter's rule subscriptions: updated through the update works, switched and stored. */
@RunWith(RobolectricTestRunner.class)
public class AdFilterUpdateTest {
    /**
     * An Adblock Plus list with a title comment and two rules: a network rule and an element
     * hiding rule.
     */
    private static final String LIST = "[Adblock Plus 2.0]\n! Title: Test list\n||ads.example^\n\n##.banner\n";
    /**
     * Started on a free loopback port in setUp and shut down in tearDown, so each test has its own
     * request queue and count.
     */
    private final MockWebServer server = new MockWebServer();
    private AdBlockManager manager;

    /** WorkManager on the calling thread with an in-memory database, before the ad filter starts it. */
    public static void startWorkManager() {
        // Passing Runnable::run as both executors makes queued work run at once on the thread that
        // enqueues it, so no background thread has to be waited for.
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // setDelegate replaces the instance that WorkManagerImpl.getInstance returns, so code that
        // looks WorkManager up gets this one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** The provider and WorkManager are process-wide; each test starts with its own application. */
    public static void stopAdFilter() throws Exception {
        // Reflection clears the provider's stored instance so the next test's create starts over
        // with its own application.
        Field instance = AdBlockProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(AdBlockProvider.INSTANCE, null);
        // The database is closed through getInstance before the delegate is dropped, because
        // getInstance depends on the delegate being set.
        WorkManagerImpl.getInstance().getWorkDatabase().close();
        WorkManagerImpl.setDelegate(null);
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; server.url later builds addresses with whatever
        // port was chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        startWorkManager();
        manager = AdBlockProvider.create(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        stopAdFilter();
    }

    /**
     * Wraps a value as a MutableState for the SubscriptionActions constructor.
     */
    private static MutableState state(Object value) {
        return U.d_2.mutableStateOf(value, ComposeCompositionKey.NeverEqual);
    }

    private String addAndUpdate(String path) throws InterruptedException {
        // The subscription's address is the mock server's URL for path, so the update downloads
        // whatever response the test has enqueued.
        Filter added = manager.registry.addFilter("mine", server.url(path).toString());
        // The update is started by id, and the call waits until the work has finished before the
        // id is returned.
        manager.registry.update(added.b());
        awaitSettled(manager.registry, added.b());
        return added.b();
    }

    @Test
    public void switchedSubscriptionIsStored() throws Exception {
        server.enqueue(new MockResponse().setBody(LIST));
        String id = addAndUpdate("/list.txt");
        // The actions see the registry and a snapshot of its current filters; the remaining
        // arguments are empty or null.
        SubscriptionActions listActions = new SubscriptionActions("", null, manager.registry, state(null),
                state(manager.registry.filters.getValue()), null, state(EmptySet.INSTANCE));
        new SwitchLambda(listActions, 29, manager.registry.filters.getValue().get(id)).apply2(false);
        // A new FilterRegistry over the same application and cache reads the filter back, so the
        // assertions check what was saved rather than what is held in memory.
        Filter stored = new FilterRegistry(RuntimeEnvironment.getApplication(), manager.cache).filters.getValue().get(id);
        assertFalse(stored.c);
        assertEquals(2, stored.f);
        // An installed list is switched on again without another download.
        new SwitchLambda(listActions, 29, stored).apply2(true);
        // Read again through a new registry, so the switch back on was saved too.
        assertTrue(new FilterRegistry(RuntimeEnvironment.getApplication(), manager.cache).filters.getValue().get(id).c);
        // One request in total: only the first update downloaded the list.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void failedDownloadMarksTheSubscriptionFailed() throws Exception {
        // The only queued response is a 404, so the download fails.
        server.enqueue(new MockResponse().setResponseCode(404));
        String id = addAndUpdate("/gone.txt");
        Filter filter = manager.registry.filters.getValue().get(id);
        assertEquals(FilterInstallState.FAILED, filter.d);
        assertEquals(0, filter.f);
        assertFalse(filter.c);
        // The list shows the state by its ordinal.
        assertEquals("0 条规则，更新失败", FilterScreens.describeFilter(filter));
    }

    @Test
    public void unchangedListIsAlreadyUpToDate() throws Exception {
        // Two identical responses are queued, one for each update.
        server.enqueue(new MockResponse().setBody(LIST));
        server.enqueue(new MockResponse().setBody(LIST));
        String id = addAndUpdate("/list.txt");
        manager.registry.update(id);
        Filter second = awaitSettled(manager.registry, id);
        // Both updates reached the server, so the second one did fetch the list before finding it
        // unchanged.
        assertEquals(2, server.getRequestCount());
        assertEquals(FilterInstallState.SUCCESS, second.d);
        // An unchanged list keeps its count and name and is not installed again.
        assertEquals(2, second.f);
        assertEquals("Test list", second.b);
    }

    private static Filter awaitSettled(FilterRegistry registry, String id) throws InterruptedException {
        Filter filter = null;
        // At most 200 rounds of 50 ms, about ten seconds in total.
        for (int i = 0; i < 200; i++) {
            // Idling the main looper runs the callbacks that were posted there, so registry
            // changes can show up before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            filter = registry.filters.getValue().get(id);
            // Both conditions must hold: the id has left the running work set and the filter's d
            // has reached one of the two final states.
            if (registry.workFilterIds.getValue().isEmpty()
                    && (filter.d == FilterInstallState.SUCCESS || filter.d == FilterInstallState.FAILED)) {
                return filter;
            }
            Thread.sleep(50);
        }
        // After the last round the filter is returned even if it has not settled, so the caller's
        // assertions report the failure.
        return filter;
    }
}
