package i6;

/** Stand-in for Compose's TextUnitKt under the R8 name i6.d_2: N(value) is value.sp, a TextUnit packed in a long. */
public class d_2 {
    protected d_2() {
    }

    /** value.sp */
    public static long N(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
