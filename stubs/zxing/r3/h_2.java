package r3;

import com.google.zxing.RGBLuminanceSource;

/**
 * Stand-in for zxing's luminance source of ARGB pixels under its R8 name r3.h_2
 * (com.google.zxing.RGBLuminanceSource, a final class there). It hands on to a zxing
 * RGBLuminanceSource.
 */
public final class h_2 {

    public final RGBLuminanceSource source;

    public h_2(int width, int height, int[] pixels) {
        this.source = new RGBLuminanceSource(width, height, pixels);
    }
}
