/*
 * Robolectric tests for the list screen that DataListActivity shows for its type extra: the
 * cookie, JavaScript and ad block domain lists and the split search engine list. Each test clicks
 * the add button by its string resource, types into the Compose field of the AlertDialog that
 * appears, confirms it and polls until the entry shows. It then checks the stored list through the
 * Koin-provided AppDatabase or AppSettings2 and the effect on a page: cookie acceptance, the
 * JavaScript setting, or the RequestPolicy ad block flag. The delete button is then checked the
 * same way in reverse.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.quaralio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

import aiprovider.serializers.AppSettings2;
import app.browser.callbacks.BrowserWebView;
import app.storage.AppDatabase;
import app.storage.DomainWhitelist;
import info.syvara.einkbro.activity.DataListActivity;
import info.syvara.einkbro.activity.WhiteListType;

@RunWith(RobolectricTestRunner.class)
public class DataListActivityTest {
    /**
     * Looked up from Koin on each call rather than kept in a field.
     */
    private static AppDatabase store() {
        return KoinJavaComponent.get(AppDatabase.class);
    }

    /**
     * Depth-first search of the view tree that returns the first G0.q0_2 view, or null if there is
     * none; the tests take the dialog's nodes from its composer.
     */
    private static G0.q0_2 composeViewIn(View view) {
        if (view instanceof G0.q0_2) return (G0.q0_2) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                G0.q0_2 found = composeViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Checks first, so a condition that is already true returns at once. Otherwise it runs up to
     * 200 rounds of a 20 ms sleep plus a main looper idle, about 4 seconds, before the final
     * assertion fails the test.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The global CookieManager flag is read right after a BrowserWebView loads the URL, so the
     * answer is whatever that load left set, and each call reflects only the last URL loaded.
     */
    private static boolean cookiesAcceptedOn(String url) {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        view.loadUrl(url);
        return CookieManager.getInstance().acceptCookie();
    }

    @Test
    public void domainAddedOnTheCookieListLetsItsPagesKeepCookiesUntilRemoved() throws Exception {
        // Cookies are switched off browser-wide first, so an accepted cookie can only come from
        // the list entry.
        KoinJavaComponent.<AppSettings2>get(AppSettings2.class).appSettings.cookiesEnabled.set(false);
        DataListActivity activity = Robolectric.buildActivity(DataListActivity.class,
                new Intent().putExtra("type", WhiteListType.WHITELIST_COOKIES)).setup().get();
        androidx.compose.runtime.Composer screen = SettingsScreensTest.composerOf(activity);
        assertTrue(screen.texts().contains(activity.getString(R.string.setting_title_whitelist_cookie)));

        assertTrue(screen.click(activity.getString(R.string.whitelist_add)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The add dialog is filled through findField with the bare domain, typed without a scheme.
        composeViewIn(dialog.getWindow().getDecorView()).getComposer().root.findField().type("example.com");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.texts().contains("example.com"));
        assertEquals(Collections.singletonList("example.com"), store().cookieWhitelist.domains());
        // The entry "example.com" also covers the www subdomain, while an unrelated domain is
        // still refused.
        assertTrue(cookiesAcceptedOn("https://www.example.com/page"));
        assertFalse(cookiesAcceptedOn("https://other.org/"));

        // With one entry on the list there is one delete button to click.
        assertTrue(screen.click(activity.getString(R.string.data_list_delete)));
        waitFor(() -> store().cookieWhitelist.domains().isEmpty());
        assertFalse(cookiesAcceptedOn("https://www.example.com/page"));
    }

    /**
     * The same pre-order collection of "field" nodes used elsewhere, so index 0 and 1 follow tree
     * order.
     */
    private static void collectFields(F0.G_2 node, List<F0.G_2> out) {
        if ("field".equals(node.kind)) out.add(node);
        for (F0.G_2 child : node.children) collectFields(child, out);
    }

    @Test
    public void searchEngineAddedOnTheSplitSearchListIsStoredAndDeleted() throws Exception {
        AppSettings2 settings = KoinJavaComponent.get(AppSettings2.class);
        DataListActivity activity = Robolectric.buildActivity(DataListActivity.class,
                new Intent().putExtra("type", WhiteListType.SEARCH_ENGINE_LIST)).setup().get();
        androidx.compose.runtime.Composer screen = SettingsScreensTest.composerOf(activity);
        assertTrue(screen.texts().contains(activity.getString(R.string.split_search_settings)));

        assertTrue(screen.click(activity.getString(R.string.whitelist_add)));
        // This test waits for the dialog to exist before reading it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        F0.G_2 fields = composeViewIn(dialog.getWindow().getDecorView()).getComposer().root;
        java.util.ArrayList<F0.G_2> found = new java.util.ArrayList<>();
        collectFields(fields, found);
        // The first field takes the name and the second the URL pattern.
        found.get(0).type("Wiki");
        found.get(1).type("https://wiki.example/?q=%s");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.texts().contains("Wiki"));
        // The pattern is stored exactly as typed, %s included.
        assertEquals("https://wiki.example/?q=%s", settings.getSplitSearchItems().get(0).stringPattern);

        assertTrue(screen.click(activity.getString(R.string.data_list_delete)));
        waitFor(() -> settings.getSplitSearchItems().isEmpty());
    }

    /**
     * Reports the JavaScript setting the view holds after loading url, read from its WebSettings.
     */
    private static boolean scriptsRunOn(String url) {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        view.loadUrl(url);
        return view.getSettings().getJavaScriptEnabled();
    }

    @Test
    public void domainAddedOnTheJavaScriptListRunsScriptsOnItsPagesOnlyUntilRemoved() throws Exception {
        AppDatabase store = KoinJavaComponent.get(AppDatabase.class);
        // JavaScript is off browser-wide first, so scripts can only be allowed on a page by the
        // list.
        KoinJavaComponent.<AppSettings2>get(AppSettings2.class).appSettings.javaScriptEnabled.set(false);
        DataListActivity activity = Robolectric.buildActivity(DataListActivity.class,
                new Intent().putExtra("type", WhiteListType.WHITELIST_JS)).setup().get();
        androidx.compose.runtime.Composer screen = SettingsScreensTest.composerOf(activity);
        assertTrue(screen.texts().contains(activity.getString(R.string.setting_title_whitelist_js)));

        assertTrue(screen.click(activity.getString(R.string.whitelist_add)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        composeViewIn(dialog.getWindow().getDecorView()).getComposer().root.findField().type("example.com");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.texts().contains("example.com"));
        assertEquals(Collections.singletonList("example.com"), store.javascriptWhitelist.domains());
        // The entry lands only on the JavaScript list; the cookie list stays empty.
        assertTrue(store.cookieWhitelist.domains().isEmpty());
        assertTrue(scriptsRunOn("https://www.example.com/page"));
        assertFalse(scriptsRunOn("https://other.org/"));

        assertTrue(screen.click(activity.getString(R.string.data_list_delete)));
        waitFor(() -> store.javascriptWhitelist.domains().isEmpty());
        assertFalse(scriptsRunOn("https://www.example.com/page"));
    }

    /**
     * Asks RequestPolicy for the URL's policy and returns its adBlockEnabled flag.
     */
    private static boolean adsBlockedOn(android.content.Context context, String url) {
        return app.flash.RequestPolicy.of(context, url).adBlockEnabled;
    }

    @Test
    public void domainAddedOnTheAdBlockListLetsItsPagesShowAdsUntilRemoved() throws Exception {
        DataListActivity activity = Robolectric.buildActivity(DataListActivity.class,
                new Intent().putExtra("type", WhiteListType.WHITELIST_ADBLOCK)).setup().get();
        androidx.compose.runtime.Composer screen = SettingsScreensTest.composerOf(activity);
        assertTrue(screen.texts().contains(activity.getString(R.string.setting_title_whitelist)));
        // Before anything is added, ads are blocked on the domain.
        assertTrue(adsBlockedOn(activity, "https://www.ads.example/page"));

        assertTrue(screen.click(activity.getString(R.string.whitelist_add)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        composeViewIn(dialog.getWindow().getDecorView()).getComposer().root.findField().type("ads.example");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.texts().contains("ads.example"));
        // A listed domain turns blocking off for its www subdomain, while other domains keep it.
        assertFalse(adsBlockedOn(activity, "https://www.ads.example/page"));
        assertTrue(adsBlockedOn(activity, "https://other.org/"));

        assertTrue(screen.click(activity.getString(R.string.data_list_delete)));
        waitFor(() -> store().adBlockWhitelist.domains().isEmpty());
        assertTrue(adsBlockedOn(activity, "https://www.ads.example/page"));
    }
}
