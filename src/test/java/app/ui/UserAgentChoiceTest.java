/*
 * Tests the user agent dialog's OK action. choose() shows the dialog over a bare activity, clicks
 * a mode label, types an agent when one is given, presses OK and returns the stored settings. Each
 * test then checks what was saved. Settings come from the Koin-provided AppSettings2, so site
 * entries written before choose() are visible to the dialog.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aiprovider.serializers.AppSettings;
import aiprovider.serializers.AppSettings2;
import androidx.fragment.app.FragmentActivity;
import app.storage.SettingsUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user agent dialog's OK (MultiLambda kind 3): the choice is stored in the settings, the sites' own
 * agents give way to it (ConfigUpdate 9), and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgentChoiceTest {
    private static AppSettings choose(String mode, String agent) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppSettings settings = ((AppSettings2) KoinJavaComponent.get(AppSettings2.class)).userAgentPreferences;
        // Desktop mode and the custom agent switch start on, so each result shows what OK
        // overwrote rather than defaults.
        settings.setDesktopMode(true);
        settings.customUserAgentEnabled.set(true);
        UserAgentDialogFragment dialog = new UserAgentDialogFragment(() -> null, null, null, "", "", null);
        dialog.show(activity.getSupportFragmentManager(), "QuaralioUserAgentDialog");
        ShadowLooper.idleMainLooper();
        U.p_2 composer = ((G0.q0_2) dialog.getView()).getComposer();
        assertTrue(composer.click(mode));
        // Idled so that the field the chosen mode brings up exists before anything is typed into
        // it.
        ShadowLooper.idleMainLooper();
        if (agent != null) composer.root.findField().type(agent);
        assertTrue(composer.click(activity.getString(android.R.string.ok)));
        ShadowLooper.idleMainLooper();
        // The dialog must dismiss itself on OK.
        assertFalse(dialog.isAdded());
        return settings;
    }

    @Test
    public void aBlankCustomAgentIsStoredSwitchedOff() {
        // An agent of three spaces counts as no agent: nothing is stored as custom, and no custom
        // agent is used.
        AppSettings settings = choose("○ Custom", "   ");
        assertFalse(settings.hasCustomUserAgent());
        assertFalse(settings.useCustomUserAgent());
    }

    @Test
    public void phoneTurnsDesktopModeTheCustomAgentAndTheSitesOwnAgentsOff() {
        AppSettings2 all = KoinJavaComponent.get(AppSettings2.class);
        // The site entry starts with an agent string and flags of its own. The Phone choice must
        // clear its agent and desktop fields, while adBlockEnabled keeps FALSE.
        all.updateSiteSettings("a.example", new SettingsUpdate(null, Boolean.FALSE, null, null, "", "Site/1.0", Boolean.TRUE));
        AppSettings settings = choose("○ Phone", null);
        assertFalse(settings.isDesktopMode());
        assertFalse(settings.hasCustomUserAgent());
        SettingsUpdate site = all.getSiteSettings("a.example");
        assertNull(site.userAgent);
        assertNull(site.desktopMode);
        assertEquals(Boolean.FALSE, site.adBlockEnabled);
    }
}
