/*
 * Checks that FlowLayout places children left to right separated by its spacing, and starts a new
 * row below the tallest child when the next child would cross the right edge.
 */
package app.controls2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {
    private static View child(FlowLayout parent, int width, int height) {
        View view = new View(parent.getContext());
        parent.addView(view, new ViewGroup.LayoutParams(width, height));
        return view;
    }

    @Test
    public void wrapsToANewRowWhenTheNextChildWouldCrossTheRightEdge() {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication());
        int gap = layout.spacing;
        View first = child(layout, 60, 20);
        View second = child(layout, 30, 10);
        View third = child(layout, 50, 30);
        // An exact width of 100 with unbounded height. For gap g, the second child fits at 60 + g
        // if 90 + g ≤ 100, and the third would end at 140 + 2g, which is past 100. So the third
        // child starts a row at top 20 + g, and the total height is 20 + g + 30.
        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());

        assertEquals(0, first.getLeft());
        assertEquals(60 + gap, second.getLeft());
        assertEquals(0, second.getTop());
        assertEquals(0, third.getLeft());
        assertEquals(20 + gap, third.getTop());
        assertEquals(20 + gap + 30, layout.getMeasuredHeight());
    }
}
