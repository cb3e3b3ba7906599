/*
 * Robolectric tests for the clear data screen, run with and without the extras that scope it to
 * one domain. The tests seed the HISTORY table through the writable database of the Koin-held
 * AppDatabase_Impl, set cookies through CookieManager or create files under the WebView local
 * storage folder. They then toggle options by their string resources and press clear. clearAndWait
 * polls until the completion text shows, after which the remaining history rows, cookies and files
 * are checked.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.webkit.CookieManager;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quaralio.R;

import app.download.ReaderHelper;

import info.syvara.einkbro.activity.QuaralioClearDataActivity;
import info.syvara.einkbro.database.AppDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuaralioClearDataActivityTest {
    private static SupportSQLiteDatabase db() {
        // Fetched from Koin's global context by its Kotlin class, with no qualifier and no
        // parameters; its open helper's writable database lets the tests run raw SQL.
        return ((AppDatabase_Impl) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppDatabase_Impl.class), null, null))
                .getOpenHelper().getWritableDatabase();
    }

    private static List<String> history() {
        List<String> urls = new ArrayList<>();
        // Rows come sorted by URL, so the list can be compared directly with List.of; the try
        // block closes the cursor.
        try (Cursor cursor = db().query("SELECT `URL` FROM `HISTORY` ORDER BY `URL`")) {
            while (cursor.moveToNext()) urls.add(cursor.getString(0));
        }
        return urls;
    }

    private static androidx.compose.runtime.Composer clearAndWait(QuaralioClearDataActivity activity)
            throws InterruptedException {
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.click(activity.getString(R.string.zx_action_clear)));
        String done = activity.getString(R.string.zx_clear_complete);
        // Polls up to 200 rounds of 20 ms while idling the main looper, then asserts that the
        // completion text is present, so a clear that never finishes fails here.
        for (int i = 0; i < 200 && !composer.texts().contains(done); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(composer.texts().contains(done));
        return composer;
    }

    @Test
    public void historyAndSiteDataOfOneDomainAreClearedAndOtherSitesKept() throws Exception {
        String insert = "INSERT INTO `HISTORY` (`TITLE`, `URL`, `TIME`) VALUES (?, ?, ?)";
        // Three rows: the scoped domain, a subdomain of it and another site; only the b.example
        // row should survive.
        db().execSQL(insert, new Object[]{"A", "https://a.example/page", 1L});
        db().execSQL(insert, new Object[]{"Sub", "https://m.a.example/", 2L});
        db().execSQL(insert, new Object[]{"B", "https://b.example/", 3L});
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("https://a.example", "session=1");
        cookies.setCookie("https://b.example", "session=2");

        Intent intent = new Intent().putExtra("quaralio.extra.SCOPED_DOMAIN", "a.example")
                .putExtra("quaralio.extra.SCOPED_URL", "https://a.example/page");
        QuaralioClearDataActivity activity = Robolectric.buildActivity(QuaralioClearDataActivity.class, intent)
                .setup().get();
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains("a.example"));
        // Each click toggles an option; for the assertions below to hold, history and site data
        // must end up chosen.
        assertTrue(composer.click(activity.getString(R.string.history)));
        assertTrue(composer.click(activity.getString(R.string.zx_clear_site_data)));
        // The redirect switch blocks this site from opening other apps.
        assertTrue(composer.click(activity.getString(R.string.zx_clear_external_app_redirects_domain)));
        // The block is written as soon as the switch is clicked, before clear is pressed.
        assertTrue(ReaderHelper.SECONDARY_INSTANCE.isDomainBlocked(activity, "a.example"));
        clearAndWait(activity);

        // The m.a.example row is gone too, so the scoped clear covers subdomains.
        assertEquals(List.of("https://b.example/"), history());
        assertEquals("session=2", cookies.getCookie("https://b.example"));
    }

    @Test
    public void siteDataOfOneDomainKeepsTheStorageOfASiteWhoseNameContainsIt() throws Exception {
        QuaralioClearDataActivity activity = Robolectric.buildActivity(QuaralioClearDataActivity.class,
                new Intent().putExtra("quaralio.extra.SCOPED_DOMAIN", "a.example")).setup().get();
        java.io.File storage = new java.io.File(activity.getApplicationInfo().dataDir, "app_webview/Local Storage");
        assertTrue(storage.mkdirs());
        // ba.example ends with the text "a.example" but is a different site; only the exact
        // domain's file may be removed.
        java.io.File own = new java.io.File(storage, "https_a.example_0.localstorage");
        java.io.File other = new java.io.File(storage, "https_ba.example_0.localstorage");
        assertTrue(own.createNewFile() && other.createNewFile());
        assertTrue(SettingsScreensTest.composerOf(activity).click(activity.getString(R.string.zx_clear_site_data)));
        clearAndWait(activity);

        assertTrue(!own.exists() && other.exists());
    }

    @Test
    public void siteDataOfAllSitesRemovesEveryCookieAndKeepsTheHistory() throws Exception {
        db().execSQL("INSERT INTO `HISTORY` (`TITLE`, `URL`, `TIME`) VALUES (?, ?, ?)",
                new Object[]{"B", "https://b.example/", 3L});
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("https://b.example", "session=2");
        // With no extras, the screen clears data for all sites.
        QuaralioClearDataActivity activity = Robolectric.buildActivity(QuaralioClearDataActivity.class).setup().get();
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        // The cache starts chosen when all sites are cleared; it is unchosen here.
        assertTrue(composer.click(activity.getString(R.string.zx_clear_cache)));
        assertTrue(composer.click(activity.getString(R.string.zx_clear_site_data)));
        clearAndWait(activity);

        // Every cookie is gone, yet the history row stays because history was not clicked.
        assertNull(cookies.getCookie("https://b.example"));
        assertEquals(List.of("https://b.example/"), history());
    }
}
