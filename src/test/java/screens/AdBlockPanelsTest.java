/*
 * Drives the ad block settings screen through the composer helper of SettingsScreensTest, finding
 * and clicking items by their displayed text. One test opens and closes the rules help sheet; one
 * starts a subscription update against a local mock server whose reply is held back, then cancels
 * it and checks the work and the stored filter; one checks the subscriptions order. WorkManager is
 * started before each test; the server and ad filter are shut down after it.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.adblock.AdFilterUpdateTest;
import app.adblock.AdBlockProvider;
import app.adblock.state.FilterInstallState;
import info.syvara.einkbro.activity.AdBlockSettingActivity;
import io.github.edsuns.adfilter.Filter;
import W4.FilterRegistry;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ad block screen (app.reader.ui2.FilterScreens.MainScreen) beside AdBlockSettingActivityTest: the
 * custom rules' help sheet (ToolbarPanel), the progress of the subscriptions' update (Pagination) and
 * the order of the subscriptions page.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBlockPanelsTest {
    /**
     * One mock server per test; tearDown shuts it down whether or not it was started.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        AdFilterUpdateTest.startWorkManager();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        AdFilterUpdateTest.stopAdFilter();
    }

    @Test
    public void theCustomRulesHelpOpensFromItsButtonAndItsCloseHidesIt() {
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        assertTrue(SettingsScreensTest.composerOf(activity).click("自定义规则"));
        String help = "每行一条规则：域名、通配符或网页元素过滤规则";
        // Each check fetches the composer afresh from the activity, and the help text is absent
        // until the help button is clicked.
        assertFalse(SettingsScreensTest.composerOf(activity).texts().contains(help));

        assertTrue(SettingsScreensTest.composerOf(activity).click("?"));
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains(help));
        assertTrue(composer.texts().contains("关闭"));
        // The rules page stays under the sheet.
        assertTrue(composer.texts().contains("保存"));

        // Closing hides only the sheet; the rules page's save label is still shown.
        assertTrue(composer.click("关闭"));
        composer = SettingsScreensTest.composerOf(activity);
        assertFalse(composer.texts().contains(help));
        assertTrue(composer.texts().contains("保存"));
    }

    @Test
    public void anUpdateShowsItsProgressWhoseCancelStopsTheDownloadAndHidesIt() throws Exception {
        // The works run on WorkManager's own threads here, so the slow download leaves the screen free.
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // Binds to loopback; port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Headers held back 3 seconds keep the download in flight while the progress is checked
        // and cancelled.
        server.enqueue(new MockResponse().setBody("||ads.example^\n").setHeadersDelay(3, TimeUnit.SECONDS));
        String url = server.url("/slow.txt").toString();
        FilterRegistry registry = AdBlockProvider.create(RuntimeEnvironment.getApplication()).registry;
        // Registers the filter for the server's URL; its b() value keys its stored record and its
        // unique work.
        Filter mine = registry.addFilter("Mine", url);
        // Marks it as installed successfully, with 3 in the field read as f at the end.
        registry.updateFilter(mine.b(), new Filter(url, "Mine", true, FilterInstallState.SUCCESS, 1L, 3, "sum"));

        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        assertTrue(SettingsScreensTest.composerOf(activity).click("规则订阅"));
        // The "1/1" progress label appears only after the update button, meaning one of one
        // subscriptions is updating.
        assertFalse(SettingsScreensTest.composerOf(activity).texts().contains("正在更新 1/1"));
        assertTrue(SettingsScreensTest.composerOf(activity).click("更新"));
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().toString(), composer.texts().contains("正在更新 1/1"));
        // Waits up to 250 rounds of 20 ms (5 seconds) for the request to reach the server,
        // draining the main looper each round.
        for (int i = 0; i < 250 && server.getRequestCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, server.getRequestCount());

        // Cancelling hides the progress label at once.
        assertTrue(composer.click("取消"));
        composer = SettingsScreensTest.composerOf(activity);
        assertFalse(composer.texts().contains("正在更新 1/1"));
        WorkInfo.State state = null;
        // Polls up to 200 rounds of 20 ms (4 seconds) until the filter's unique work reports
        // CANCELLED.
        for (int i = 0; i < 200; i++) {
            state = WorkManagerImpl.getInstance().getWorkInfosForUniqueWork(mine.b()).get().get(0).getState();
            if (state == WorkInfo.State.CANCELLED) break;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(WorkInfo.State.CANCELLED, state);
        // The cancelled download left the filter's f value at the 3 set before the update.
        assertEquals(3, activity.viewModel.filters.getValue().get(mine.b()).f);
    }

    @Test
    public void theSubscriptionsPageListsThePresetsInTheirOrderThenTheRestByName() {
        FilterRegistry registry = AdBlockProvider.create(RuntimeEnvironment.getApplication()).registry;
        registry.addFilter("alpha", "https://lists.example/alpha.txt");
        // Presets are added out of order (second preset before first) and non-presets unsorted, so
        // the shown order comes from sorting alone.
        registry.addFilter("b-list", ((app.reader.ui2.SubscriptionPreset) app.reader.ui2.FilterScreens.subscriptionPresets.get(1)).url);
        registry.addFilter("Zeta", "https://lists.example/zeta.txt");
        registry.addFilter("c-list", ((app.reader.ui2.SubscriptionPreset) app.reader.ui2.FilterScreens.subscriptionPresets.get(0)).url);

        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        assertTrue(SettingsScreensTest.composerOf(activity).click("规则订阅"));
        java.util.List<String> shown = new java.util.ArrayList<>(SettingsScreensTest.composerOf(activity).texts());
        // retainAll keeps only the four added names, in the order the screen shows them.
        shown.retainAll(java.util.Arrays.asList("alpha", "b-list", "Zeta", "c-list"));
        // Presets come first in preset-list order, then the rest by name ignoring case: "alpha"
        // before "Zeta", though case-sensitive order would put "Zeta" first.
        assertEquals(java.util.Arrays.asList("c-list", "b-list", "alpha", "Zeta"), shown);
    }
}
