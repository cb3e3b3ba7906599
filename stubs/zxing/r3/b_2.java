package r3;

import com.google.zxing.BinaryBitmap;

/**
 * Stand-in for zxing's binary bitmap under its R8 name r3.b_2 (com.google.zxing.BinaryBitmap, a
 * final class there). It hands on to a zxing BinaryBitmap.
 */
public final class b_2 {

    public final BinaryBitmap bitmap;

    public b_2(x3.e_2 binarizer) {
        this.bitmap = new BinaryBitmap(binarizer.binarizer);
    }
}
