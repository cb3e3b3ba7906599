package r3;

import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

/**
 * Stand-in for zxing's reader of every format under its R8 name r3.f_2
 * (com.google.zxing.MultiFormatReader, with decode(BinaryBitmap) shortened to c and the result's
 * getText() to the field a). It hands on to a zxing MultiFormatReader.
 */
public final class f_2 {

    private final MultiFormatReader reader = new MultiFormatReader();

    /** The code found in the bitmap; zxing's NotFoundException when there is none. */
    public Result c(b_2 bitmap) throws NotFoundException {
        return new Result(reader.decode(bitmap.bitmap).getText());
    }

    /** What was read: the code's text in a. */
    public static final class Result {
        public final String a;

        public Result(String text) {
            this.a = text;
        }
    }
}
