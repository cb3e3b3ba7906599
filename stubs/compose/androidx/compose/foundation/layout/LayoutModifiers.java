package androidx.compose.foundation.layout;

/**
 * A descriptive name of Compose's PaddingKt (b_2), as app/reader/ui2's SettingsContent calls it:
 * defaultSpacing is padding(horizontal, vertical), paddingDefault the same with the defaults of mask,
 * padding(paddingValues).
 */
public final class LayoutModifiers extends b_2 {
    private LayoutModifiers() {
    }

    public static g0.o_2 defaultSpacing(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return j(modifier, horizontal, vertical);
    }

    public static g0.o_2 paddingDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return k(modifier, horizontal, vertical, mask);
    }

    public static g0.o_2 padding(androidx.compose.ui.Modifier modifier, Object paddingValues) {
        return e(modifier, paddingValues);
    }
}
