package N;

/** Stand-in for Compose material3's TypographyKt under its R8 name: b is LocalTypography. */
public final class P2_2 {
    public static final U.R0_2 b = new U.R0_2("LocalTypography", O2::new);

    private P2_2() {
    }
}
