package units;

/** The descriptive name of Compose's TextUnitKt (i6.d_2): value.sp under the names the files use. */
public final class TextUnits extends i6.d_2 {
    private TextUnits() {
    }

    public static long sp(int value) {
        return N(value);
    }

    public static long toSp(int value) {
        return N(value);
    }

    public static long textSize(int value) {
        return N(value);
    }
}
