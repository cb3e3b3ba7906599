package N;

/** Stand-in for Compose material3's ColorSchemeKt under its R8 name: a is LocalColorScheme (a light scheme by default). */
public final class a0_2 {
    public static final U.R0_2 a = new U.R0_2("LocalColorScheme", () -> new Y_2(
            n0.O.d(0xFF6750A4L), n0.O.d(0xFFFFFFFFL), n0.O.d(0xFF1C1B1FL), n0.O.d(0xFF49454FL),
            n0.O.d(0xFFFFFBFEL), n0.O.d(0xFF625B71L)));

    private a0_2() {
    }
}
