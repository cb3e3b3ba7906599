package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
    private U.p_2 show(FragmentActivity activity, UserAgentDialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "QuaralioUserAgentDialog");
        ShadowLooper.idleMainLooper();
        return ((G0.q0_2) dialog.getView()).getComposer();
    }

    @Test
    public void theSavedCustomAgentIsShownAndCancelClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppSettings2 settings = KoinJavaComponent.get(AppSettings2.class);
        settings.appSettings.setCustomUserAgent("Agent/1.0");
        settings.appSettings.customUserAgentEnabled.set(true);
        UserAgentDialogFragment dialog = new UserAgentDialogFragment(() -> null, null, null, "", "", null);
        U.p_2 composer = show(activity, dialog);

        assertTrue(composer.texts().contains("● Custom"));
        assertEquals("Agent/1.0", composer.root.findField().text);
        assertTrue(composer.click(activity.getString(android.R.string.cancel)));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aBlankCustomAgentGivesWayToDesktopModeAndToThePlatformAgentInTheField() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppSettings2 settings = KoinJavaComponent.get(AppSettings2.class);
        settings.appSettings.setCustomUserAgent("  ");
        settings.appSettings.customUserAgentEnabled.set(true);
        settings.appSettings.setDesktopMode(true);
        U.p_2 composer = show(activity, new UserAgentDialogFragment(() -> null, null, null, "", "", null));

        assertTrue(composer.texts().contains("● Desktop"));
        assertNull(composer.root.findField());
        assertTrue(composer.click("○ Custom"));
        ShadowLooper.idleMainLooper();
        assertEquals(WebSettings.getDefaultUserAgent(activity), composer.root.findField().text);
    }
}
