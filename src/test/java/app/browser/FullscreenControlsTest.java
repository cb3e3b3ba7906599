/*
 * Tests the full-screen overlay that BrowserActivity shows through FullscreenControls. Each test
 * builds the activity, enters full screen, and idles the main looper so posted layout work runs
 * before views are checked. The overlay's menu items are found by content description, using
 * strings passed through controls.translate, and are then clicked. The tests cover leaving full
 * screen from the menu, the hide button and the double back press that undoes it, and the item
 * that switches the time bar.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.browser.BrowserAction;

@RunWith(RobolectricTestRunner.class)
public class FullscreenControlsTest {
    /**
     * findViewsWithText matches descriptions that contain the text, ignoring case; the first match
     * is returned, or null when nothing matches.
     */
    private static View withDescription(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void fullScreenHidesTheBarsShowsTheFloatingToggleWhoseMenuLeavesFullScreen() {
        // setup drives the activity through create, start and resume, so its views exist before
        // any action is taken.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();

        activity.handleAction(BrowserAction.ToggleFullscreen.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.settings.fullScreen.getValue());
        assertEquals(View.GONE, activity.addressBar.getVisibility());
        FullscreenControls controls = activity.fullscreenControls();
        assertNotNull(controls.overlayLayout);
        // The overlay is attached to the window's decor view itself, above the activity's content.
        assertEquals(decor, controls.overlayLayout.getParent());
        assertEquals(View.VISIBLE, controls.toggleButton.getVisibility());
        assertEquals(View.GONE, controls.menuPanel.getVisibility());

        // A tap on the floating toggle opens the menu once the window has room for it.
        controls.toggleButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(controls.menuShown);
        assertEquals(View.VISIBLE, controls.menuPanel.getVisibility());
        // The toggle is INVISIBLE rather than GONE while the menu is open.
        assertEquals(View.INVISIBLE, controls.toggleButton.getVisibility());

        View exit = withDescription(controls.menuPanel, controls.translate("\u9000\u51fa\u5168\u5c4f"));
        assertNotNull(exit);
        exit.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.settings.fullScreen.getValue());
        assertEquals(View.VISIBLE, activity.addressBar.getVisibility());
        // Leaving full screen drops the overlay reference, and the root of the menu item's view is
        // no longer a child of the decor view.
        assertNull(controls.overlayLayout);
        assertEquals(-1, decor.indexOfChild(exit.getRootView()));
    }

    private static FullscreenControls fullScreen(BrowserActivity activity) {
        // Idling after the switch lets the overlay be built before the controls are returned.
        activity.setFullscreen(true);
        ShadowLooper.idleMainLooper();
        return activity.fullscreenControls();
    }

    @Test
    public void theHideButtonHidesTheToggleUntilBackIsPressedTwiceOrFullScreenComesBack() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        FullscreenControls controls = fullScreen(activity);
        // The toggle starts 20 dp from the right edge, 28% down the overlay.
        float dp = activity.getResources().getDisplayMetrics().density;
        // For example, at density 1 with an overlay 480 wide and a toggle 56 wide, x = 480 - 56 -
        // 20 = 404; the 1-pixel tolerance allows for rounding.
        assertEquals(controls.overlayLayout.getWidth() - controls.toggleButton.getWidth() - Math.round(20 * dp), controls.toggleButton.getX(), 1f);
        // For example, an overlay 800 high puts the toggle at y = 224.
        assertEquals(controls.overlayLayout.getHeight() * 0.28f, controls.toggleButton.getY(), 1f);

        String hide = controls.translate("\u9690\u85cf\u89e6\u63a7\u7403");
        withDescription(controls.menuPanel, hide).performClick();
        ShadowLooper.idleMainLooper();
        // Hiding sets suppressed and makes the toggle invisible, and a toast explains how to bring
        // it back.
        assertTrue(controls.suppressed);
        assertEquals(View.INVISIBLE, controls.toggleButton.getVisibility());
        assertEquals(controls.translate("\u8fde\u7eed\u6309\u4e24\u6b21\u8fd4\u56de\u952e\u53ef\u91cd\u65b0\u547c\u51fa\u89e6\u63a7\u7403"),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Back twice brings it back, as the message says; a single press only waits for the second.
        activity.handleBackAction();
        assertTrue(controls.suppressed);
        activity.handleBackAction();
        assertFalse(controls.suppressed);
        // The second back press is used to restore the toggle, so the activity does not finish.
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, controls.toggleButton.getVisibility());

        // The toggle is hidden again; leaving and re-entering full screen must then reset
        // suppressed and show it again.
        withDescription(controls.menuPanel, hide).performClick();
        activity.setFullscreen(false);
        // The controls are fetched again after re-entering full screen rather than reused.
        controls = fullScreen(activity);
        assertFalse(controls.suppressed);
        assertEquals(View.VISIBLE, controls.toggleButton.getVisibility());
    }

    @Test
    public void theStatusBarItemSwitchesTheTimeBarAndItsLabel() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        FullscreenControls controls = fullScreen(activity);
        // Portrait: the time bar starts shown, and its item offers to hide it.
        assertTrue(controls.statusBarShown);
        assertEquals(controls.translate("\u9690\u85cf\u65f6\u95f4\u680f"), controls.statusBarLabel.getText().toString());
        // One click turns the time bar off and switches the label to the opposite action.
        controls.statusBarItem.performClick();
        assertFalse(controls.statusBarShown);
        assertEquals(controls.translate("\u663e\u793a\u65f6\u95f4\u680f"), controls.statusBarLabel.getText().toString());
        // The item is not shown as selected once the bar is off.
        assertFalse(controls.statusBarItem.isSelected());
    }
}
