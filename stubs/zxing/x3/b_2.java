package x3;

import com.google.zxing.common.BitMatrix;

/**
 * Stand-in for zxing's bit matrix under its R8 name x3.b_2 (com.google.zxing.common.BitMatrix,
 * with get(x, y) shortened to b(x, y)). It hands on to a zxing BitMatrix.
 */
public final class b_2 {

    private final BitMatrix matrix;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /** True when the module at column x, row y is set (dark). */
    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
