package units;

/** The descriptive name of Compose's TextUnitKt (androidx.compose.ui.unit.TextUnitKt): value.sp under the names the files use. */
public final class TextUnits extends androidx.compose.ui.unit.TextUnitKt {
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
