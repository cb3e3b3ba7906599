package androidx.compose.foundation;

/** Compose's BackgroundKt under its real name (as the files call it from Java): the same as a_2.b. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static g0.o_2 background(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return a_2.b(modifier, color, shape);
    }
}
