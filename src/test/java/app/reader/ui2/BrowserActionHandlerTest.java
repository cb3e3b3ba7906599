/*
 * Starts a BrowserActivity under Robolectric and drives BrowserActionHandler instances built with
 * different integer codes. It checks the URL loaded into the current web view, the tab count, the
 * activity started and the requested orientation. In these tests the code decides what invoke
 * does: with 11 the text loads in the current tab, with 17 it opens a new tab, and with 5 invoke
 * takes DomainAction values.
 */
package app.reader.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.reader.ui.DomainAction;
import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.QuaralioScriptsActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserActionHandlerTest {
    /**
     * Reads the last URL recorded by the shadow of whichever web view is current, so after a new
     * tab opens it reads that tab.
     */
    private static String loaded(BrowserActivity activity) {
        return Shadows.shadowOf(activity.getCurrentWebView()).getLastLoadedUrl();
    }

    @Test
    public void anOpenedAddressLoadsInTheCurrentTabOrInANewOne() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        // Text that is not an address becomes a Google search with the space encoded as a plus
        // sign, and the tab count stays at one.
        new BrowserActionHandler(activity, 11).invoke("red fox");
        assertEquals("https://www.google.com/search?q=red+fox", loaded(activity));
        assertEquals(1, activity.tabs.size());

        // The new tab becomes the current one, which is why loaded reads the address from it.
        new BrowserActionHandler(activity, 17).invoke("https://window.example/");
        assertEquals(2, activity.tabs.size());
        assertEquals("https://window.example/", loaded(activity));
    }

    @Test
    public void theSiteActionsActOnThePageSite() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        BrowserActionHandler siteActions = new BrowserActionHandler(activity, 5);
        // With no page opened yet, clearing data and toggling ad blocking start no activity.
        siteActions.invoke(DomainAction.ClearData);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        siteActions.invoke(DomainAction.ToggleAdBlock);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // The mixed-case host reaches the scripts screen lower-cased, with the path and query
        // dropped.
        activity.openUrl("https://News.example.com/a?b=1");
        siteActions.invoke(DomainAction.ToggleScripts);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QuaralioScriptsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("news.example.com", started.getStringExtra("quaralio.extra.TARGET_DOMAIN"));

        siteActions.invoke(DomainAction.LockOrientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());
        // Unlocking sets the requested orientation back to unspecified rather than to a fixed
        // value.
        siteActions.invoke(DomainAction.UnlockOrientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }
}
