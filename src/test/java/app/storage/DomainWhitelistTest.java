/*
 * Checks that a BrowserWebView decides on each load whether JavaScript runs. With the global
 * setting off, only domains listed in the JAVASCRIPT table and their subdomains get it; with the
 * setting on, every page does.
 */
package app.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import aiprovider.serializers.AppSettings2;
import app.browser.callbacks.BrowserWebView;

@RunWith(RobolectricTestRunner.class)
public class DomainWhitelistTest {
    @Test
    public void javaScriptRunsOnListedDomainsAndTheirSubdomainsOnlyWhenSwitchedOff() {
        AppSettings2 settings = KoinJavaComponent.get(AppSettings2.class);
        settings.appSettings.javaScriptEnabled.set(false);
        // Writes the allowed domain straight into the table through Room's open helper, so the
        // view must read the table itself.
        KoinJavaComponent.<AppDatabase>get(AppDatabase.class).database.getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO `JAVASCRIPT` (`DOMAIN`) VALUES (?)", new Object[]{"example.com"});
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);

        view.loadUrl("https://news.example.com/");
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // notexample.com ends with the text example.com but is not a subdomain of it, so matching
        // must respect the dot boundary.
        view.loadUrl("https://notexample.com/");
        assertFalse(view.getSettings().getJavaScriptEnabled());

        // Switched on, every page runs JavaScript.
        settings.appSettings.javaScriptEnabled.set(true);
        view.loadUrl("https://notexample.com/");
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }
}
