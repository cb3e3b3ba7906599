package androidx.compose.ui.unit;

/** Compose's TextUnitKt under its real name (as the files call it from Java): sp(value), the same as i6.d_2.N. */
public final class TextUnitKt extends i6.d_2 {
    private TextUnitKt() {
    }

    public static long getSp(int value) {
        return N(value);
    }

    public static long sp(int value) {
        return N(value);
    }
}
