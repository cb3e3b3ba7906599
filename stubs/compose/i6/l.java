package i6;

/**
 * Stand-in for Compose's ColorKt.toArgb under the R8 name i6.l (R8 put some of the files' own
 * composables under the same name; of those only c is here): l(colour) is the colour as an ARGB int.
 * R8 also put two material icons here, built once and kept: A() the settings gear, E() the Wi-Fi
 * mark (the stand-in records icons by name and draws none); c is the files' divider under a title.
 */
public final class l {
    private static t0.e_2 settings, wifi;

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

    /** Color.toArgb() */
    public static int l(long color) {
        return n0.O.v(color);
    }

    /** The divider under a dialog's title: a HorizontalDivider with its defaults. */
    public static void c(int changed, U.p_2 composer) {
        N.q0_2.d(g0.l.a, 0L, 0f, 0f, composer, 0, 7);
    }
}
