/*
 * Opens H5SpeedDialogFragment at speed 100 with a handler that collects the speeds it receives,
 * types 137.4 into the slider node and checks the shown text and the handled value. The slider
 * helper walks the node tree depth first from the root and returns the first node whose kind is
 * "slider", or null when there is none.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The H5 speed sheet's slider: a drag is snapped to a multiple of 5, the slider and the speed pill
 * show the snapped value, and the opener's handler gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class H5SpeedSliderTest {
    @Test
    public void aDragIsSnappedShownAndHandedToTheOpener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> speeds = new ArrayList<>();
        H5SpeedDialogFragment dialog = new H5SpeedDialogFragment(100, speed -> speeds.add(speed), 1);
        dialog.show(activity.getSupportFragmentManager(), "ZixiaH5SpeedDialog");
        ShadowLooper.idleMainLooper();

        U.p_2 composer = ((G0.q0_2) dialog.getView()).getComposer();
        // 137.4 comes out as 135, a multiple of 5. The slider shows it as 135.0 and the pill as
        // 1.35x, the speed divided by 100, and the handler gets 135 once.
        slider(composer.root).type(137.4F);
        ShadowLooper.idleMainLooper();

        assertEquals("135.0", slider(composer.root).text);
        assertTrue(composer.texts().contains("1.35x"));
        assertEquals(Collections.singletonList(135), speeds);
    }

    private static F0.G_2 slider(F0.G_2 node) {
        if ("slider".equals(node.kind)) return node;
        for (F0.G_2 child : node.children) {
            F0.G_2 found = slider(child);
            if (found != null) return found;
        }
        return null;
    }
}
