package androidx.compose.foundation;

/** Compose's ClickableKt under its real name (as the files call it from Java): the same as a_2.e and a_2.d. */
public final class ClickableKt {
    private ClickableKt() {
    }

    public static g0.o_2 clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return a_2.e(modifier, enabled, onClickLabel, onClick, mask);
    }

    public static g0.o_2 clickable(androidx.compose.ui.Modifier modifier, Object interactionSource, Object indication,
            boolean enabled, Object role, Object onClick, int mask) {
        return a_2.d(modifier, interactionSource, indication, enabled, role, onClick, mask);
    }
}
