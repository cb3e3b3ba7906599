package app.adblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import app.adblock.state.FilterInstallState;
import app.download.SwitchLambda;
import app.reader.ui2.AdBlockScreen;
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
import java.util.Set;

/** The ad filter's rule subscriptions: saved from the new subscription form, updated, switched. */
@RunWith(RobolectricTestRunner.class)
public class AdFilterUpdateTest {
    private static final String LIST = "[Adblock Plus 2.0]\n! Title: Test list\n||ads.example^\n\n##.banner\n";
    private final MockWebServer server = new MockWebServer();
    private AdBlockManager manager;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        manager = AdBlockProvider.create(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The provider and WorkManager are process-wide; each test starts with its own application.
        Field instance = AdBlockProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(AdBlockProvider.INSTANCE, null);
        WorkManagerImpl.setDelegate(null);
    }

    private static MutableState state(Object value) {
        return U.d_2.mutableStateOf(value, ComposeCompositionKey.NeverEqual);
    }

    private SubscriptionActions formActions(MutableState changedIds, MutableState page) {
        return new SubscriptionActions(manager.registry, "", state(manager.registry.filters.getValue()), state(null), null,
                changedIds, page);
    }

    @Test
    public void savedSubscriptionIsUpdatedStoredAndSwitched() throws Exception {
        server.enqueue(new MockResponse().setBody(LIST));
        MutableState changedIds = state(EmptySet.INSTANCE);
        MutableState page = state(AdBlockScreen.NewSubscription);
        formActions(changedIds, page).invoke("mine", server.url("/list.txt").toString());
        assertEquals(AdBlockScreen.Subscriptions, page.getValue());
        String id = ((Set<String>) changedIds.getValue()).iterator().next();

        Filter filter = awaitSettled(manager.registry, id);
        assertEquals(FilterInstallState.SUCCESS, filter.d);
        assertEquals(2, filter.f);
        assertEquals("Test list", filter.b);
        assertTrue(filter.c());
        assertTrue(filter.c);

        SubscriptionActions listActions = new SubscriptionActions("", null, manager.registry, state(null),
                state(manager.registry.filters.getValue()), null, changedIds);
        new SwitchLambda(listActions, 29, filter).apply2(false);
        Filter stored = new FilterRegistry(RuntimeEnvironment.getApplication(), manager.cache).filters.getValue().get(id);
        assertFalse(stored.c);
        assertEquals(2, stored.f);
        new SwitchLambda(listActions, 29, stored).apply2(true);
        assertTrue(new FilterRegistry(RuntimeEnvironment.getApplication(), manager.cache).filters.getValue().get(id).c);
    }

    @Test
    public void failedDownloadMarksTheSubscriptionFailed() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        MutableState changedIds = state(EmptySet.INSTANCE);
        formActions(changedIds, state(AdBlockScreen.NewSubscription)).invoke("gone", server.url("/gone.txt").toString());
        String id = ((Set<String>) changedIds.getValue()).iterator().next();
        Filter filter = awaitSettled(manager.registry, id);
        assertEquals(FilterInstallState.FAILED, filter.d);
        assertEquals(0, filter.f);
        assertFalse(filter.c);
    }

    @Test
    public void unchangedListIsAlreadyUpToDate() throws Exception {
        server.enqueue(new MockResponse().setBody(LIST));
        server.enqueue(new MockResponse().setBody(LIST));
        MutableState changedIds = state(EmptySet.INSTANCE);
        formActions(changedIds, state(AdBlockScreen.NewSubscription)).invoke("mine", server.url("/list.txt").toString());
        String id = ((Set<String>) changedIds.getValue()).iterator().next();
        Filter first = awaitSettled(manager.registry, id);
        manager.registry.update(id);
        Filter second = awaitSettled(manager.registry, id);
        assertEquals(2, server.getRequestCount());
        assertEquals(FilterInstallState.SUCCESS, second.d);
        // An unchanged list keeps its count and is not installed again.
        assertEquals(first.f, second.f);
        assertEquals("Test list", second.b);
    }

    private static Filter awaitSettled(FilterRegistry registry, String id) throws InterruptedException {
        Filter filter = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            filter = registry.filters.getValue().get(id);
            if (registry.workFilterIds.getValue().isEmpty()
                    && (filter.d == FilterInstallState.SUCCESS || filter.d == FilterInstallState.FAILED)) {
                return filter;
            }
            Thread.sleep(50);
        }
        return filter;
    }
}
