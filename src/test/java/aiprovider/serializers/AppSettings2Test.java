/*
 * Runs under Robolectric and takes AppSettings2 and SharedPreferences from the global Koin
 * container. It checks that settings written through one instance persist to another built on the
 * same preferences. It also checks that the custom user agent needs both its switch and its text,
 * and that unhiding one URL keeps the rest. Finally, it checks how URLs and domains are compared
 * loosely and how shortcut visits are counted.
 */
package aiprovider.serializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettings2Test {
    /**
     * Looks the type up by its Kotlin class with no qualifier and no parameters; the container
     * must already be started, because this helper does not start it.
     */
    private static <T> T koin(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null));
    }

    @Test
    public void settingWrittenThroughOneInstanceIsReadByAnother() {
        AppSettings2 settings = koin(AppSettings2.class);
        settings.setHomeUrl("https://example.com/start");
        settings.darkMode.set(true);
        settings.appSettings.setDesktopMode(true);

        // A fresh instance over the same preferences, so the assertions read persisted values and
        // not state held in the first object.
        AppSettings2 other = new AppSettings2(koin(SharedPreferences.class));
        assertEquals("https://example.com/start", other.getHomePage());
        assertTrue(other.isDarkTheme());
        assertTrue(other.userAgentPreferences.useDesktopUserAgent());
    }

    @Test
    public void customUserAgentNeedsSwitchAndText() {
        AppSettings ua = koin(AppSettings2.class).appSettings;
        ua.customUserAgentEnabled.set(true);
        // The switch is on but no text is set yet, so false is expected.
        assertFalse(ua.useCustomUserAgent());
        ua.setCustomUserAgent("Agent/1");
        assertTrue(ua.useCustomUserAgent());
        ua.customUserAgentEnabled.set(false);
        assertFalse(ua.useCustomUserAgent());
    }

    @Test
    public void unhidingKeepsTheOtherHiddenUrls() {
        AppSettings2 settings = koin(AppSettings2.class);
        // The hidden set is written straight into the preferences under KEY_HIDDEN_URLS, and then
        // one entry is removed through unhideUrl.
        settings.prefs.edit().putStringSet(AppSettings2.KEY_HIDDEN_URLS,
                new java.util.HashSet<>(java.util.Arrays.asList("a", "b"))).apply();
        settings.unhideUrl("a");
        assertEquals(java.util.Collections.singleton("b"), settings.getHiddenUrls());
    }

    @Test
    public void pagesAndSitesAreComparedLoosely() {
        // Surrounding spaces, host letter case and a trailing slash are expected not to matter.
        assertTrue(AppSettings2.isSameUrl(" https://Example.com/a/ ", "https://example.com/a"));
        assertFalse(AppSettings2.sameUrl("https://example.com/a", "https://example.com/b"));
        assertEquals("m.example.com", AppSettings2.scopedDomain("https://M.Example.com/x?y=1"));
        // A URL with no host gives the empty string.
        assertEquals("", AppSettings2.scopedDomain("about:blank"));
    }

    @Test
    public void shortcutVisitsAreCountedUnderEitherName() {
        AppSettings2 settings = koin(AppSettings2.class);
        settings.saveShortcuts(java.util.Arrays.asList(new RecentBookmark(1, "A", "https://a.example/"),
                new RecentBookmark(4, "B", "https://b.example/")));
        // This differs from A's saved URL only in host case and the trailing slash, yet it is
        // expected to raise A's count from 1 to 2. c.example is not a shortcut and leaves the list
        // unchanged.
        settings.recordRecent("https://A.example");
        settings.recordRecent("https://c.example/");
        AppSettings2 other = new AppSettings2(koin(SharedPreferences.class));
        assertEquals(java.util.Arrays.asList(new RecentBookmark(2, "A", "https://a.example/"),
                new RecentBookmark(4, "B", "https://b.example/")), other.getRecentBookmarks());
    }
}
