package N;

/** Stand-in for Compose material3's Typography under its R8 name: the named text styles, recorded only. */
public final class O2 {
    public final O0.I_2 a = new O0.I_2("displayLarge"), b = new O0.I_2("displayMedium"), c = new O0.I_2("displaySmall"),
            d = new O0.I_2("headlineLarge"), e = new O0.I_2("headlineMedium"), f = new O0.I_2("headlineSmall"),
            g = new O0.I_2("titleLarge"), h = new O0.I_2("titleMedium"), i = new O0.I_2("titleSmall"),
            j = new O0.I_2("bodyLarge"), k = new O0.I_2("bodyMedium"), l = new O0.I_2("bodySmall"),
            m = new O0.I_2("labelLarge"), n = new O0.I_2("labelMedium"), o = new O0.I_2("labelSmall");
}
