package androidx.compose.ui.unit;

/**
 * Compose's TextUnitKt under its real name (as the files call it from Java): sp(value), also as R8's
 * N (which the files call as i6.d_2.N, R8's class that merged it with the app's helpers), and S
 * isUnspecified (no type bits).
 */
public class TextUnitKt {
    protected TextUnitKt() {
    }

    /** value.sp: the value's float bits in the low 32 bits, the sp type above them */
    public static long N(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static long getSp(int value) {
        return N(value);
    }

    public static long sp(int value) {
        return N(value);
    }

    /** TextUnit.isUnspecified: the type bits are 0 */
    public static boolean S(long packed) {
        return (packed & 0xFF00000000L) == 0L;
    }
}
