/*
 * Tests AztecReader on pictures drawn from zxing's AztecWriter output. picture scales each module
 * to a four-pixel square inside a white margin and binarizes the result, which the reader then
 * decodes. One test checks the text, the format, the metadata and the corner points passed to a
 * result point callback. The other checks that a blank picture throws NotFoundException.
 */
package app.barcode.aztec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class AztecReaderTest {

    /** Draws the matrix four pixels a module, inside a white border of four modules. */
    private static BinaryBitmap picture(BitMatrix matrix) {
        int scale = 4;
        int border = 4 * scale;
        // For example, a 15-module matrix gives 15 * 4 + 2 * 16 = 92 pixels on each side.
        int width = matrix.getWidth() * scale + 2 * border;
        int height = matrix.getHeight() * scale + 2 * border;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Java division truncates toward zero, so x = 13 gives (13 - 16) / 4 = 0 inside
                // the margin; the x >= border check below keeps those pixels white.
                int mx = (x - border) / scale;
                int my = (y - border) / scale;
                boolean dark = x >= border && y >= border && mx < matrix.getWidth() && my < matrix.getHeight()
                        && matrix.get(mx, my);
                // Opaque black or white in ARGB.
                pixels[y * width + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    @Test
    public void readsAnAztecSymbolAndHandsItsCornersToTheCallback() throws Exception {
        // Width and height 0 request no minimum size, so the matrix has one cell per module.
        BitMatrix symbol = new AztecWriter().encode("https://example.org/aztec?id=42", BarcodeFormat.AZTEC, 0, 0);
        List<ResultPoint> corners = new ArrayList<>();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Each result point that the reader reports is added to corners.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) corners::add);

        Result result = new AztecReader().decode(picture(symbol), hints);

        assertEquals("https://example.org/aztec?id=42", result.getText());
        assertEquals(BarcodeFormat.AZTEC, result.getBarcodeFormat());
        // All four corners of the symbol reach the callback.
        assertEquals(4, corners.size());
        // The picture is drawn without noise, so no error correction should be needed.
        assertEquals(0, result.getResultMetadata().get(ResultMetadataType.ERRORS_CORRECTED));
        assertEquals("]z0", result.getResultMetadata().get(ResultMetadataType.SYMBOLOGY_IDENTIFIER));
    }

    @Test
    public void aPictureWithoutASymbolThrowsNotFound() {
        // A 100 by 100 all-white picture contains no symbol.
        int[] white = new int[100 * 100];
        java.util.Arrays.fill(white, 0xFFFFFFFF);
        BinaryBitmap blank = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(100, 100, white)));
        try {
            new AztecReader().decode(blank);
            // AssertionError is an Error and not an Exception, so the catch below does not swallow
            // it and the test fails.
            throw new AssertionError("decoded a blank picture");
        } catch (Exception e) {
            assertTrue(e instanceof NotFoundException);
        }
    }
}
