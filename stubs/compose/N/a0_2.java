package N;

/**
 * Stand-in for Compose material's ColorsKt under its R8 name: a is LocalColors (light colours by
 * default), c is lightColors(…) with the defaults of mask.
 */
public final class a0_2 {
    public static final U.R0_2 a = new U.R0_2("LocalColors", () -> c(0, 0, 0, 0, 0, 0, 0x3F));

    private a0_2() {
    }

    /** lightColors(primary, primaryVariant, secondary, background, surface, onPrimary) with the defaults of mask */
    public static Y_2 c(long primary, long primaryVariant, long secondary, long background, long surface, long onPrimary, int mask) {
        long black = n0.v_2.b;
        long white = n0.v_2.d;
        primary = (mask & 1) != 0 ? n0.O.d(0xFF6200EEL) : primary;
        primaryVariant = (mask & 2) != 0 ? n0.O.d(0xFF3700B3L) : primaryVariant;
        secondary = (mask & 4) != 0 ? n0.O.d(0xFF03DAC6L) : secondary;
        background = (mask & 8) != 0 ? white : background;
        surface = (mask & 16) != 0 ? white : surface;
        onPrimary = (mask & 32) != 0 ? white : onPrimary;
        return new Y_2(primary, primaryVariant, secondary, secondary, background, surface, n0.O.d(0xFFB00020L),
                onPrimary, black, black, black, white, true);
    }
}
