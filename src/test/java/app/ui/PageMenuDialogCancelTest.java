/*
 * Opens the orientation and user agent dialogs through PageMenuTest.choose on a BrowserActivity
 * and finds each by its fragment tag. The test taps Cancel in each and checks that the setting the
 * dialog governs is unchanged. The orientation is set to 1 beforehand and must still be 1
 * afterwards. Desktop mode is turned off, Desktop is then picked in the user agent dialog, and
 * after Cancel desktop mode must still be off.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import info.syvara.einkbro.activity.BrowserActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The page menu's orientation and user agent dialogs: Cancel closes each with what was picked
 * in it left unapplied.
 */
@RunWith(RobolectricTestRunner.class)
public class PageMenuDialogCancelTest {
    /**
     * The unchecked cast returns whatever fragment holds the tag, or null when none does; the
     * caller's variable type decides T.
     */
    private static <T extends androidx.fragment.app.Fragment> T open(BrowserActivity activity, String entry, String tag) {
        info.syvara.einkbro.activity.PageMenuTest.choose(activity, entry);
        @SuppressWarnings("unchecked")
        T dialog = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog;
    }

    private static U.p_2 composerOf(androidx.fragment.app.Fragment dialog) {
        return ((G0.q0_2) dialog.getView()).getComposer();
    }

    @Test
    public void cancelLeavesTheOrientationAndTheUserAgentAsTheyWere() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The Cancel label is read from the platform string, so the click matches the label the
        // dialogs show.
        String cancel = activity.getString(android.R.string.cancel);
        activity.setRequestedOrientation(1);
        ComposeDialogFragment orientation = open(activity, "Screen orientation", "QuaralioOrientationDialog");
        assertTrue(composerOf(orientation).click(cancel));
        ShadowLooper.idleMainLooper();
        assertFalse(orientation.isAdded());
        assertEquals(1, activity.getRequestedOrientation());

        activity.settings.appSettings.setDesktopMode(false);
        UserAgentDialogFragment agent = open(activity, "User agent", "QuaralioUserAgentDialog");
        U.p_2 composer = composerOf(agent);
        assertTrue(composer.texts().containsAll(Arrays.asList("● Phone", "○ Desktop", cancel)));
        // Picking Desktop before Cancel shows that Cancel discards a pending choice rather than
        // one never made.
        assertTrue(composer.click("○ Desktop"));
        ShadowLooper.idleMainLooper();
        assertTrue(composer.click(cancel));
        ShadowLooper.idleMainLooper();
        assertFalse(agent.isAdded());
        assertFalse(activity.settings.appSettings.isDesktopMode());
    }
}
