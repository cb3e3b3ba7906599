/*
 * Builds one PDF417 symbol with ZXing's writer, which all three tests share, and checks what
 * a_2.b, a_2.c and a_2.a return for it and for hand-made run widths. The tests expect four corners
 * at the edges of the drawn start pattern and an array of four nulls when the row threshold
 * exceeds the symbol's height. They also expect a finite or infinite score for a set of run
 * widths, and null from a search along row 0.
 */
package M3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;

import org.junit.Test;

import r3.m;
import x3.b_2;

public class PatternFinderTest {

    private static final BitMatrix SYMBOL = symbol();

    private static BitMatrix symbol() {
        try {
            // Edges and module width are read back from the resulting matrix, so the tests do not
            // rely on these requested sizes.
            return new PDF417Writer().encode("PDF417 start pattern", BarcodeFormat.PDF_417, 400, 120);
        } catch (Exception e) {
            // A failed encode becomes an error while the class is being set up, so no test runs
            // against a missing symbol.
            throw new AssertionError(e);
        }
    }

    @Test
    public void locatesTheStartPatternOfAPdf417Symbol() {
        // The start pattern opens with an 8-module bar, so its first run gives the module width.
        int top = SYMBOL.getEnclosingRectangle()[1];
        // getEnclosingRectangle gives left, top, width and height, so the last set row is top +
        // height - 1.
        int bottom = top + SYMBOL.getEnclosingRectangle()[3] - 1;
        int left = SYMBOL.getEnclosingRectangle()[0];
        int bar = 0;
        while (SYMBOL.get(left + bar, top)) bar++;
        // For example, a first bar of 24 pixels gives a module of 3 pixels.
        int module = bar / 8;

        m[] corners = a_2.b(new b_2(SYMBOL), SYMBOL.getHeight(), SYMBOL.getWidth(), 0, 0, 10, a_2.c);

        // top-left, top-right, bottom-left, bottom-right; the pattern spans 17 modules.
        assertEquals(left, corners[0].getX(), 0f);
        assertEquals(top, corners[0].getY(), 0f);
        assertEquals(left + 17 * module, corners[1].getX(), 0f);
        assertEquals(left, corners[2].getX(), 0f);
        assertEquals(bottom, corners[2].getY(), 0f);
        assertEquals(left + 17 * module, corners[3].getX(), 0f);
        assertEquals(bottom, corners[3].getY(), 0f);
    }

    @Test
    public void aPatternSpanningFewerRowsThanTheThresholdGivesNoCorners() {
        int rows = SYMBOL.getEnclosingRectangle()[3];
        // This is one row more than the symbol's drawn height, so the search cannot reach the
        // threshold, and new m[4] is four nulls.
        m[] corners = a_2.b(new b_2(SYMBOL), SYMBOL.getHeight(), SYMBOL.getWidth(), 0, 0, rows + 1, a_2.c);
        assertArrayEquals(new m[4], corners);
    }

    @Test
    public void runsThatStrayTooFarFromThePatternDoNotFit() {
        // These runs total 34 pixels, twice the 17 modules the first test counts for the pattern,
        // and a finite score is expected.
        assertEquals(2f / 34f, a_2.c(new int[] {17, 2, 2, 2, 2, 2, 2, 5}, a_2.c), 1e-6f);
        // One run off by more than 0.8 of a unit, and fewer pixels than units.
        assertTrue(Float.isInfinite(a_2.c(new int[] {16, 4, 2, 2, 2, 2, 2, 4}, a_2.c)));
        assertTrue(Float.isInfinite(a_2.c(new int[] {8, 1, 1, 1, 1, 1, 1, 2}, a_2.c)));
        // The search runs along row 0 from column 0 across the full width with a fresh eight-entry
        // counter array, and no match is expected.
        assertNull(a_2.a(new b_2(SYMBOL), 0, 0, SYMBOL.getWidth(), a_2.c, new int[8]));
    }
}
