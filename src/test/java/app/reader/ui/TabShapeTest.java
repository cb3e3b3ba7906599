package app.reader.ui;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/** The tab outline's rules: corners capped at half the width, the tip kept clear of the corners. */
public class TabShapeTest {
    private static List<String> outline(TabShape shape, float width, float height) {
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        n0.I_2 outline = (n0.I_2) shape.a(size, a1.k_2.Ltr, () -> 1f);
        return outline.a.a;
    }

    @Test
    public void tipIsClampedInsideTheCornersAndReachesTheFullHeight() {
        // width 200, corner 8, half curve 6: the tip may sit between 14 and 186; 300 is clamped.
        List<String> path = outline(new TabShape(8, 12, 10, 300), 200, 100);
        assertEquals("moveTo 8.0,0.0", path.get(0));
        assertEquals("lineTo 192.0,90.0", path.get(5));
        assertEquals("lineTo 186.0,100.0", path.get(6));
        assertEquals("lineTo 180.0,90.0", path.get(7));
    }

    @Test
    public void cornerIsCappedAtHalfTheWidth() {
        // width 40 and radius 30: the corner is 20, so the top edge starts at 20.
        List<String> path = outline(new TabShape(30, 4, 0, 20), 40, 100);
        assertEquals("moveTo 20.0,0.0", path.get(0));
        assertEquals("lineTo 20.0,0.0", path.get(1));
    }
}
