package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The orientation dialog (ComposeDialogFragment, shown as the browser's menu action shows it):
 * OrientationPicker composes the choice; Auto hands the orientation back to the device (the page
 * menu's test, PageMenuTest, takes Landscape).
 */
@RunWith(RobolectricTestRunner.class)
public class OrientationDialogTest {
    @Test
    public void autoLeavesTheOrientationToTheDeviceAndTheDialogCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setRequestedOrientation(0);
        ComposeDialogFragment dialog = new ComposeDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "QuaralioOrientationDialog");
        ShadowLooper.idleMainLooper();

        U.p_2 composer = ((G0.q0_2) dialog.getView()).getComposer();
        assertEquals(Arrays.asList("Screen orientation", "Rotate with the device", "Portrait", "Landscape",
                activity.getString(android.R.string.cancel)), composer.texts());

        assertTrue(composer.click("Rotate with the device"));
        ShadowLooper.idleMainLooper();
        assertEquals(-1, activity.getRequestedOrientation());
        assertFalse(dialog.isAdded());
    }
}
