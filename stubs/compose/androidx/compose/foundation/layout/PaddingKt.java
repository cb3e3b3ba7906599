package androidx.compose.foundation.layout;

/** Compose's PaddingKt under its real name (as the files call it from Java): the same functions as b_2. */
public final class PaddingKt extends b_2 {
    private PaddingKt() {
    }

    public static g0.o_2 padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return j(modifier, horizontal, vertical);
    }

    public static g0.o_2 padding(androidx.compose.ui.Modifier modifier, float all) {
        return i(modifier, all);
    }

    public static g0.o_2 padding$default(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask, Object unused) {
        return m(modifier, start, top, end, bottom, mask);
    }

    public static g0.o_2 padding$default(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return m(modifier, start, top, end, bottom, mask);
    }

    /** offset(x, y) with the defaults (0) of mask */
    public static g0.o_2 offset(androidx.compose.ui.Modifier modifier, float x, float y, int mask) {
        return g(modifier, x, y, mask);
    }
}
