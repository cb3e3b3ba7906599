/*
 * Robolectric tests drive the ad block settings activity through its Compose tree, clicking nodes
 * by their shown text on the Composer that SettingsScreensTest.composerOf returns. Each test then
 * checks the effect in several places: the FilterRegistry held in activity.viewModel, the config
 * manager's site and app settings, the latest toast, or a fresh registry built over the same
 * cache. Subscription downloads come from a MockWebServer on loopback and are awaited by polling
 * loops that idle the main looper. setUp starts the work manager through AdFilterUpdateTest, and
 * tearDown stops the server and the ad filter. The helpers nodes, fields and clickAfter flatten
 * the tree depth-first, so text fields and switches are found by their position in tree order.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.adblock.AdBlockProvider;
import app.adblock.AdFilterUpdateTest;
import app.adblock.state.FilterInstallState;
import io.github.edsuns.adfilter.Filter;
import app.storage.SettingsUpdate;
import info.syvara.einkbro.activity.AdBlockSettingActivity;
import W4.FilterRegistry;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** The ad block settings screen: FilterScreens.MainScreen through AdBlockSettingContent. */
@RunWith(RobolectricTestRunner.class)
public class AdBlockSettingActivityTest {
    /**
     * One server per test instance, started only by the two download tests, and shut down by
     * tearDown after every test.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // Started before each activity is built, so the subscription downloads that the tests wait
        // on can run.
        AdFilterUpdateTest.startWorkManager();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Stopping the ad filter after each test keeps its state from reaching the next test.
        AdFilterUpdateTest.stopAdFilter();
    }

    /**
     * Adds node and then its children recursively, giving a depth-first pre-order list; clickAfter
     * relies on a switch following its title in this order.
     */
    private static void nodes(F0.G_2 node, List<F0.G_2> out) {
        out.add(node);
        for (F0.G_2 child : node.children) nodes(child, out);
    }

    /** Clicks the first click target after the last node that shows label (a switch beside its title). */
    static void clickAfter(androidx.compose.runtime.Composer composer, String label) {
        List<F0.G_2> order = new ArrayList<>();
        nodes(composer.root, order);
        int at = -1;
        // The loop keeps overwriting at, so the last node whose text equals label wins; with no
        // match, at stays -1 and the search below starts from the first node.
        for (int i = 0; i < order.size(); i++) if (label.equals(order.get(i).text)) at = i;
        // Example: with order [title "广告拦截", switch, title "内置规则", switch], a call for "广告拦截" sets
        // at to 0 and clicks the switch at index 1, never the later one.
        for (int i = at + 1; i < order.size(); i++) {
            if (order.get(i).clickHandler() != null) {
                order.get(i).click();
                return;
            }
        }
        // Reached when no node after the match has a click handler, so a missing switch fails the
        // test instead of being skipped.
        throw new AssertionError("no click target after " + label);
    }

    /**
     * Collects only nodes whose kind is "field", in the same pre-order as nodes, so form.get(0)
     * and form.get(1) are the first and second fields in tree order.
     */
    private static void fields(F0.G_2 node, List<F0.G_2> out) {
        if ("field".equals(node.kind)) out.add(node);
        for (F0.G_2 child : node.children) fields(child, out);
    }

    @Test
    public void newSubscriptionIsSavedUpdatedAndListedWithItsRules() throws Exception {
        // Port 0 lets the system pick a free port on loopback; server.url then builds addresses on
        // that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // One queued response: a list with a title line and two rules, later expected as the card
        // title "Test list" and as a rule count of 2.
        server.enqueue(new MockResponse().setBody("[Adblock Plus 2.0]\n! Title: Test list\n||ads.example^\n##.banner\n"));
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.click("规则订阅"));
        assertTrue(SettingsScreensTest.composerOf(activity).click("添加订阅"));
        composer = SettingsScreensTest.composerOf(activity);
        List<F0.G_2> form = new ArrayList<>();
        fields(composer.root, form);
        form.get(0).type("Mine");
        // The address is typed with a space on each side, yet the stored value is compared with
        // the bare URL below, so saving has to trim it.
        form.get(1).type(" " + server.url("/list.txt") + " ");
        assertTrue(SettingsScreensTest.composerOf(activity).click("保存"));

        FilterRegistry registry = activity.viewModel;
        Filter filter = null;
        // Polls for up to 200 rounds of 50 ms, about 10 seconds, idling the main looper each
        // round. It stops once the first filter in the map has d equal to SUCCESS and no work ids
        // are left; if that never happens, the assertions after the loop fail on the last filter
        // read.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            filter = registry.filters.getValue().values().iterator().next();
            if (filter.d == FilterInstallState.SUCCESS && registry.workFilterIds.getValue().isEmpty()) break;
            Thread.sleep(50);
        }
        assertEquals(server.url("/list.txt").toString(), filter.a);
        assertEquals(2, filter.f);
        assertTrue(filter.c);
        composer = SettingsScreensTest.composerOf(activity);
        // The screen's text list is the failure message, so a missing title shows what the screen
        // held.
        assertTrue(composer.texts().toString(), composer.texts().contains("Test list"));
        assertTrue(composer.texts().stream().anyMatch(text -> text.startsWith("2 条规则，上次更新于")));
        // A new FilterRegistry over the same cache shows what was kept rather than the live
        // registry's state; the filter is looked up by its b().
        Filter stored = new FilterRegistry(activity, registry.cache).filters.getValue().get(filter.b());
        assertTrue(stored.c);
        assertEquals(2, stored.f);
    }

    @Test
    public void browserSubscriptionWhoseDownloadFailsIsTurnedOffForTheSitesToo() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // A 404 makes the download fail, which sends the subscription down the failure path this
        // test checks.
        server.enqueue(new MockResponse().setResponseCode(404));
        String url = server.url("/gone.txt").toString();
        // The id comes from a Filter built on the same URL before anything is saved; the lookups
        // by id below expect it to match the subscription saved through the form.
        String id = new Filter(url, "Gone", false, FilterInstallState.NONE, 0L, 0, "").b();
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        // a.example lists this id beside "other", while b.example sets only the value read back as
        // adBlockEnabled. This lets the test show that only the failed id is dropped and that the
        // other site values stay.
        activity.getConfigManager().updateSiteSettings("a.example", new SettingsUpdate(null, null, null, java.util.Arrays.asList("other", id)));
        activity.getConfigManager().updateSiteSettings("b.example", new SettingsUpdate(null, true, null, null));
        assertTrue(SettingsScreensTest.composerOf(activity).click("规则订阅"));
        assertTrue(SettingsScreensTest.composerOf(activity).click("添加订阅"));
        List<F0.G_2> form = new ArrayList<>();
        fields(SettingsScreensTest.composerOf(activity).root, form);
        form.get(0).type("Gone");
        form.get(1).type(url);
        assertTrue(SettingsScreensTest.composerOf(activity).click("保存"));

        // Waits up to 200 rounds of 50 ms for the failure toast, ending as soon as the latest
        // toast text matches.
        for (int i = 0; i < 200 && !"规则订阅更新失败，已关闭".equals(ShadowToast.getTextOfLatestToast()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("规则订阅更新失败，已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(FilterInstallState.FAILED, activity.viewModel.filters.getValue().get(id).d);
        assertFalse(activity.viewModel.filters.getValue().get(id).c);
        // The failed id leaves a.example's list while "other" is kept.
        assertEquals(java.util.Collections.singletonList("other"), activity.getConfigManager().getSiteSettings("a.example").filterIds);
        assertEquals(null, activity.getConfigManager().getSiteSettings("b.example").filterIds);
        assertEquals(Boolean.TRUE, activity.getConfigManager().getSiteSettings("b.example").adBlockEnabled);
    }

    @Test
    public void customRulesAreSavedAndShownAgain() {
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        assertTrue(SettingsScreensTest.composerOf(activity).click("自定义规则"));
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        List<F0.G_2> form = new ArrayList<>();
        fields(composer.root, form);
        // The blank middle line is dropped: two rules are counted, and the reopened field shows
        // them on adjacent lines.
        form.get(0).type("||ads.example^\n\n##.banner");
        assertTrue(SettingsScreensTest.composerOf(activity).click("保存"));
        assertEquals(2, AdBlockProvider.get().rules.size());

        // A second activity reads the rules back, so the check covers what was saved, not the form
        // still open.
        AdBlockSettingActivity again = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        assertTrue(SettingsScreensTest.composerOf(again).click("自定义规则"));
        form.clear();
        fields(SettingsScreensTest.composerOf(again).root, form);
        assertEquals("||ads.example^\n##.banner", form.get(0).text);
    }

    @Test
    public void updateWithNoSubscriptionSwitchedOnOnlyTellsSo() {
        // The subscription is added through a registry created before the activity and nothing
        // else is done to it; the test expects the update click to show a toast and queue no work.
        AdBlockProvider.create(RuntimeEnvironment.getApplication()).registry.addFilter("Mine", "https://lists.example/mine.txt");
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        assertTrue(SettingsScreensTest.composerOf(activity).click("规则订阅"));
        assertTrue(SettingsScreensTest.composerOf(activity).click("更新"));
        // A single idle of the main looper has to be enough here, since the test expects no
        // download to run.
        ShadowLooper.idleMainLooper();
        assertEquals("请先启用至少一个规则订阅", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.viewModel.workFilterIds.getValue().isEmpty());
    }

    @Test
    public void siteSwitchesAreStoredForTheSiteOnly() {
        FilterRegistry registry = AdBlockProvider.create(RuntimeEnvironment.getApplication()).registry;
        Filter mine = registry.addFilter("Mine", "https://lists.example/mine.txt");
        // The added filter is replaced by one in state SUCCESS, so it counts as an installed
        // subscription for the site list below.
        registry.updateFilter(mine.b(), new Filter(mine.a, "Mine", false, FilterInstallState.SUCCESS, 1L, 3, "sum"));
        // The two extras scope the screen to a.example; the built-in rules test, run without them,
        // shows the switches acting on the browser settings instead.
        Intent intent = new Intent().putExtra("quaralio.extra.TARGET_URL", "https://a.example/page")
                .putExtra("quaralio.extra.TARGET_DOMAIN", "a.example");
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, intent).setup().get();
        // The site already has a user agent and desktop mode, which the switch clicks below must
        // leave alone.
        activity.getConfigManager().updateSiteSettings("a.example", new SettingsUpdate(null, null, null, null, "", "Site/1", true));
        // Each clickAfter flips the switch after that title, and each click must leave FALSE in
        // the site's own entry.
        clickAfter(SettingsScreensTest.composerOf(activity), "广告拦截");
        clickAfter(SettingsScreensTest.composerOf(activity), "内置规则");
        SettingsUpdate site = activity.getConfigManager().getSiteSettings("a.example");
        assertEquals(Boolean.FALSE, site.adBlockEnabled);
        assertEquals(Boolean.FALSE, site.builtInRulesEnabled);
        // The site's other settings, its user agent among them, stay as they were.
        assertEquals("Site/1", site.userAgent);
        assertEquals(Boolean.TRUE, site.desktopMode);
        // The browser-wide setting stays on, and b.example, which was never given an entry here,
        // still reads null.
        assertTrue(activity.getConfigManager().appSettings.isEnabled());
        assertEquals(null, activity.getConfigManager().getSiteSettings("b.example").adBlockEnabled);

        // An installed subscription switched on for the site is the site's, not the browser's.
        assertTrue(SettingsScreensTest.composerOf(activity).click("规则订阅"));
        // The switch clicked is the first click target after the last node showing "Mine".
        clickAfter(SettingsScreensTest.composerOf(activity), "Mine");
        assertEquals(java.util.Collections.singletonList(mine.b()), activity.getConfigManager().getSiteSettings("a.example").filterIds);
        assertFalse(activity.viewModel.filters.getValue().get(mine.b()).c);
    }

    @Test
    public void browserBuiltInRulesSwitchAlsoClearsTheSitesOwn() {
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, new Intent()).setup().get();
        activity.getConfigManager().updateSiteSettings("a.example", new SettingsUpdate(null, false, true, null));
        // With no site extras, this switch acts on the browser settings.
        clickAfter(SettingsScreensTest.composerOf(activity), "内置规则");
        assertFalse(activity.getConfigManager().appSettings.adBlockEnabled.get());
        SettingsUpdate site = activity.getConfigManager().getSiteSettings("a.example");
        // The site's builtInRulesEnabled, set to true above, is cleared to null, while its
        // adBlockEnabled value of FALSE stays.
        assertEquals(null, site.builtInRulesEnabled);
        assertEquals(Boolean.FALSE, site.adBlockEnabled);
    }

    @Test
    public void siteScreenListsTheSubscriptionsAndDeletesOne() {
        FilterRegistry registry = AdBlockProvider.create(RuntimeEnvironment.getApplication()).registry;
        Filter mine = registry.addFilter("Mine", "https://lists.example/mine.txt");
        registry.addFilter("Other", "https://lists.example/other.txt");
        Intent intent = new Intent().putExtra("quaralio.extra.TARGET_URL", "https://a.example/page")
                .putExtra("quaralio.extra.TARGET_DOMAIN", "a.example");
        AdBlockSettingActivity activity = Robolectric.buildActivity(AdBlockSettingActivity.class, intent).setup().get();
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains("a.example"));

        assertTrue(composer.click("规则订阅"));
        composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains("Mine"));
        assertTrue(composer.texts().contains("Other"));

        // A tap opens the subscription's card, whose delete removes it for good.
        assertTrue(composer.click("Mine"));
        assertTrue(SettingsScreensTest.composerOf(activity).click("删除订阅"));
        composer = SettingsScreensTest.composerOf(activity);
        assertFalse(composer.texts().contains("Mine"));
        assertTrue(composer.texts().contains("Other"));
        // A fresh registry over the same cache confirms that the removal was kept and not only
        // hidden from the screen.
        FilterRegistry reloaded = new FilterRegistry(activity, registry.cache);
        assertFalse(reloaded.filters.getValue().containsKey(mine.b()));
        // Back leads to the settings page, whose close ends the screen.
        assertTrue(composer.click("广告拦截"));
        assertTrue(SettingsScreensTest.composerOf(activity).click("zx_ic_close"));
        assertTrue(activity.isFinishing());
    }
}
