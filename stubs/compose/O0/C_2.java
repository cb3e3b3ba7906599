package O0;

/**
 * Stand-in for Compose's SpanStyle defaults under their R8 name: a the font size (14 sp), b the letter
 * spacing (0 sp), c the background (Transparent), d the foreground (black).
 */
public final class C_2 {
    public static final long a = androidx.compose.ui.unit.TextUnitKt.N(14);
    public static final long b = androidx.compose.ui.unit.TextUnitKt.N(0);
    public static final long c = n0.v_2.g;
    public static final Z0.m d = new Z0.m() {
        @Override
        public String toString() {
            return "foreground " + n0.v_2.i(n0.v_2.b);
        }
    };

    private C_2() {
    }
}
