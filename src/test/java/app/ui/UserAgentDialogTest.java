/*
 * Tests the user agent dialog in two setups. In the first, it is opened from a running browser's
 * page menu, and OK must change both the current web view's agent and the saved settings. In the
 * second, show() opens it over a bare activity, and the selected label and the text field must
 * reflect settings written beforehand. A label starting with ● is the selected choice and ○ marks
 * an unselected one; the tests click and check these by exact text.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aiprovider.serializers.AppSettings;
import aiprovider.serializers.AppSettings2;
import android.content.Intent;
import android.webkit.WebSettings;
import androidx.fragment.app.FragmentActivity;

import info.syvara.einkbro.activity.BrowserActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user agent dialog (UserAgentDialogFragment): opened from the browser's page menu, a choice
 * becomes the agent the page is loaded again with; shown as the menu shows it (no mode and no agent
 * given), it starts from the saved settings.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgentDialogTest {
    @Test
    public void aCustomAgentChosenFromThePageMenuIsThePagesAgent() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        activity.openUrl("https://news.example/a");
        AppSettings settings = ((AppSettings2) KoinJavaComponent.get(AppSettings2.class)).userAgentPreferences;
        // Desktop mode starts on, so the test can see that choosing Custom turns it off.
        settings.setDesktopMode(true);
        info.syvara.einkbro.activity.PageMenuTest.choose(activity, "User agent");
        // The page menu shows the dialog under this tag, which is how the test reaches it.
        UserAgentDialogFragment dialog = (UserAgentDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("QuaralioUserAgentDialog");
        U.p_2 composer = ((G0.q0_2) dialog.getView()).getComposer();

        assertTrue(composer.click("○ Custom"));
        ShadowLooper.idleMainLooper();
        composer.root.findField().type("Agent/3.0");
        assertTrue(composer.click(activity.getString(android.R.string.ok)));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        // The agent is applied to the page's web view at once, not only saved.
        assertEquals("Agent/3.0", activity.getCurrentWebView().getSettings().getUserAgentString());
        assertEquals("Agent/3.0", settings.getCustomUserAgent());
        assertTrue(settings.hasCustomUserAgent());
        assertFalse(settings.isDesktopMode());
    }

    /**
     * Writes the custom agent, its switch and desktop mode into appSettings before the dialog is
     * shown, because the dialog's first composition already reflects them.
     */
    private static U.p_2 show(String customAgent, boolean desktop) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppSettings settings = ((AppSettings2) KoinJavaComponent.get(AppSettings2.class)).appSettings;
        settings.setCustomUserAgent(customAgent);
        settings.customUserAgentEnabled.set(true);
        settings.setDesktopMode(desktop);
        UserAgentDialogFragment dialog = new UserAgentDialogFragment(() -> null, null, null, "", "", null);
        dialog.show(activity.getSupportFragmentManager(), "QuaralioUserAgentDialog");
        ShadowLooper.idleMainLooper();
        return ((G0.q0_2) dialog.getView()).getComposer();
    }

    @Test
    public void aSavedCustomAgentWinsOverDesktopModeAndShowsInTheField() {
        U.p_2 composer = show("Agent/1.0", true);
        assertTrue(composer.texts().contains("● Custom"));
        assertEquals("Agent/1.0", composer.root.findField().text);
    }

    @Test
    public void aBlankCustomAgentGivesWayToDesktopModeAndToThePlatformAgentInTheField() {
        // A whitespace-only agent is treated as none, so Desktop is selected and no field is
        // shown.
        U.p_2 composer = show("  ", true);
        assertTrue(composer.texts().contains("● Desktop"));
        assertNull(composer.root.findField());
        assertTrue(composer.click("○ Custom"));
        ShadowLooper.idleMainLooper();
        // With no usable saved agent, the field starts from the platform default that WebSettings
        // reports for the application.
        assertEquals(WebSettings.getDefaultUserAgent(org.robolectric.RuntimeEnvironment.getApplication()), composer.root.findField().text);
    }
}
