/*
 * Robolectric tests lay out a TouchButton as a 100 by 100 square, send it synthetic MotionEvents
 * and record every callback it makes through setOnPress. The first test checks that a press inside
 * the square performs the virtual-key haptic and reports a down and then an up for the same
 * binding string. The second checks that a first touch outside the square is refused, and that
 * sliding off the square releases the press without pressing it again on return.
 */
package app.controls2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import app.emulator.callbacks.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchButtonTest {
    /**
     * Builds an event at time zero with no meta state. x and y are in the button's own
     * coordinates, so with the 0 to 100 layout, 50 is inside and 150 is past the right edge.
     */
    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void pressGivesHapticFeedbackAndReportsOneBindingDownThenUp() {
        TouchButton button = new TouchButton(RuntimeEnvironment.getApplication(), "key-j");
        // Without a layout the view has zero size, and every touch would land outside it.
        button.layout(0, 0, 100, 100);
        List<Object[]> presses = new ArrayList<>();
        button.setOnPress(new Function3() {
            @Override
            public Object applyTriple(Object id, Object binding, Object down) {
                presses.add(new Object[] {id, binding, down});
                return null;
            }
        });

        assertTrue(button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50)));
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(button).lastHapticFeedbackPerformed());
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));

        assertEquals(2, presses.size());
        assertEquals("key-j", presses.get(0)[0]);
        // Only the prefix of the binding is asserted; whatever follows the id is left unchecked.
        assertTrue(((String) presses.get(0)[1]).startsWith("button/key-j/"));
        assertEquals(Boolean.TRUE, presses.get(0)[2]);
        assertEquals(presses.get(0)[1], presses.get(1)[1]);
        assertEquals(Boolean.FALSE, presses.get(1)[2]);
    }

    @Test
    public void aFingerSlidingOffTheButtonReleasesItAndAFirstTouchOutsideIsNotTaken() {
        TouchButton button = new TouchButton(RuntimeEnvironment.getApplication(), "key-k");
        button.layout(0, 0, 100, 100);
        List<Object> downs = new ArrayList<>();
        button.setOnPress(new Function3() {
            @Override
            public Object applyTriple(Object id, Object binding, Object down) {
                downs.add(down);
                return null;
            }
        });

        // A down at x=150 lies outside the square, so the button returns false and reports
        // nothing. The later down at 50 is therefore the first press.
        assertEquals(false, button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 50)));
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 50));
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 50));

        // Exactly one true and one false must be recorded: the move back to x=50 after leaving
        // produces no second press.
        assertEquals(List.of(Boolean.TRUE, Boolean.FALSE), downs);
    }
}
