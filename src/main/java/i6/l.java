package i6;

/**
 * The class R8 made of the files' own composables (of those only c, the divider under a dialog's
 * title, is here) and of Compose pieces: l(colour) is ColorKt.toArgb, the colour as an ARGB int
 * (handed on to the Compose stand-in's n0.O.v), and A() the settings gear, E() the Wi-Fi mark and x()
 * the arrow that ends a row leading to another screen (app/browse BrowseHelper.2.kt's site settings
 * row shows it after its label) are material icons, built once through the stand-in's ImageVector
 * builder and kept (the stand-in records icons by name and draws none).
 */
public final class l {
    private static t0.e_2 settings, wifi, arrowRight;

    private l() {
    }

    /** Icons.Filled.Settings */
    public static t0.e_2 A() {
        if (settings == null) {
            settings = new t0.d_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return settings;
    }

    /** Icons.Outlined.Wifi */
    public static t0.e_2 E() {
        if (wifi == null) {
            wifi = new t0.d_2("Outlined.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return wifi;
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight */
    public static t0.e_2 x() {
        if (arrowRight == null) {
            arrowRight = new t0.d_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return arrowRight;
    }

    /** Color.toArgb() */
    public static int l(long color) {
        return n0.O.v(color);
    }

    /** The divider under a dialog's title: a HorizontalDivider with its defaults. */
    public static void c(int changed, U.p_2 composer) {
        N.q0_2.d(g0.l.a, 0L, 0f, 0f, composer, 0, 7);
    }
}
