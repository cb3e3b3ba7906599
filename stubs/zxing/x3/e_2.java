package x3;

import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for zxing's hybrid binarizer under its R8 name x3.e_2
 * (com.google.zxing.common.HybridBinarizer, a final class there). It hands on to a zxing
 * HybridBinarizer of the stand-in's luminance source.
 */
public final class e_2 {

    public final HybridBinarizer binarizer;

    public e_2(r3.h_2 source) {
        this.binarizer = new HybridBinarizer(source.source);
    }
}
