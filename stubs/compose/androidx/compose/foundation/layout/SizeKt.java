package androidx.compose.foundation.layout;

/** Compose's SizeKt under its real name (as the files call it from Java): the same functions as c_2. */
public final class SizeKt extends c_2 {
    public static final FillElement FillWholeMaxSize = c_2.c;

    private SizeKt() {
    }

    public static g0.o_2 fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return c(modifier, fraction);
    }

    public static g0.o_2 width(androidx.compose.ui.Modifier modifier, float width) {
        return n(modifier, width);
    }

    public static g0.o_2 height(androidx.compose.ui.Modifier modifier, float height) {
        return d(modifier, height);
    }

    public static g0.o_2 size(androidx.compose.ui.Modifier modifier, float size) {
        return k(modifier, size);
    }

    public static g0.o_2 heightIn(androidx.compose.ui.Modifier modifier, float min, float max) {
        return e(modifier, min, max);
    }
}
