package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The H5 speed dialog, opened as the menu's H5 speed entry opens it: the sheet shows the presets
 * and the snapped speed; a preset, a step and the reset pill hand the new speed to the opener's
 * handler (a speed already applied is not handed on again), and the close button closes it. A
 * speed outside 10..5000 is held at the bound, by the sheet and by its steps alike.
 */
@RunWith(RobolectricTestRunner.class)
public class H5SpeedDialogTest {
    @Test
    public void theSheetHandsEachNewSpeedToTheOpenerAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> speeds = new ArrayList<>();
        H5SpeedDialogFragment dialog = new H5SpeedDialogFragment(123, speed -> speeds.add(speed), 1);
        dialog.show(activity.getSupportFragmentManager(), "ZixiaH5SpeedDialog");
        ShadowLooper.idleMainLooper();

        U.p_2 composer = ((G0.q0_2) dialog.getView()).getComposer();
        assertEquals(Arrays.asList("Speed settings", "Close", "0.10x", "0.20x", "0.50x", "1.00x", "1.25x", "1.50x",
                "2.00x", "3.00x", "5.00x", "10.00x", "20.00x", "50.00x", "1.25x", "-", "125.0", "+", "Speed reset"),
                composer.texts());

        assertTrue(composer.click("2.00x"));
        ShadowLooper.idleMainLooper();
        assertTrue(composer.click("2.00x"));
        ShadowLooper.idleMainLooper();
        assertTrue(composer.click("-"));
        ShadowLooper.idleMainLooper();
        assertTrue(composer.texts().contains("1.95x"));
        assertTrue(composer.click("Speed reset"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(200, 195, 100), speeds);

        assertTrue(composer.click("Close"));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aSpeedBelowTheRangeSnapsToItsFloorAndStepsStayWithinIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> speeds = new ArrayList<>();
        H5SpeedDialogFragment dialog = new H5SpeedDialogFragment(7, speed -> speeds.add(speed), 1);
        dialog.show(activity.getSupportFragmentManager(), "ZixiaH5SpeedDialog");
        ShadowLooper.idleMainLooper();

        U.p_2 composer = ((G0.q0_2) dialog.getView()).getComposer();
        assertTrue(composer.texts().contains("10.0"));
        assertTrue(composer.click("-"));
        ShadowLooper.idleMainLooper();
        assertTrue(composer.click("+"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(15), speeds);
    }
}
