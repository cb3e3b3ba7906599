package app.reader.ui;

/** A drawable icon in the given tint that runs onClick when tapped (the clear-data dialog's close icon). */
public final class ClickableIcons {
    private ClickableIcons() {
    }

    public static void ClickableIcon(int iconRes, long tint, p5.a_2 onClick, g0.o_2 modifier, U.p_2 composer,
            int changed, int defaults) {
        N.K0_2.b(Y6.h_2.e0(iconRes, composer, 8), null,
                androidx.compose.foundation.a_2.e(modifier, true, null, onClick, 6), tint, composer, 0, 0);
    }
}
