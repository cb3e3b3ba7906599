package r3;

import com.google.zxing.ResultPoint;

/**
 * Stand-in for zxing's result point under its R8 name r3.m (com.google.zxing.ResultPoint, with
 * getX() inlined to the field a). It is a zxing ResultPoint.
 */
public class m extends ResultPoint {

    public final float a;

    public m(float x, float y) {
        super(x, y);
        this.a = x;
    }
}
