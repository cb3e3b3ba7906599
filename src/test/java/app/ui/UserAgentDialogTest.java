package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aiprovider.serializers.AppSettings;
import aiprovider.serializers.AppSettings2;
import android.webkit.WebSettings;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user agent dialog (UserAgentDialogFragment, shown as the browser's menu shows it: no mode and
 * no agent given, so it starts from the saved settings).
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgentDialogTest {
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
        U.p_2 composer = show("  ", true);
        assertTrue(composer.texts().contains("● Desktop"));
        assertNull(composer.root.findField());
        assertTrue(composer.click("○ Custom"));
        ShadowLooper.idleMainLooper();
        assertEquals(WebSettings.getDefaultUserAgent(org.robolectric.RuntimeEnvironment.getApplication()), composer.root.findField().text);
    }
}
