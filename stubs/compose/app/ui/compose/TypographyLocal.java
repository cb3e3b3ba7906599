package app.ui.compose;

/**
 * Stand-in for Compose material's LocalTypography under the descriptive name the files consume it
 * by (also as LOCAL, local, current and LocalAppTypography): a composition local whose default is
 * material 3's typography (AppTypography).
 */
public final class TypographyLocal extends U.R0_2 {
    public static final TypographyLocal INSTANCE = new TypographyLocal();
    public static final TypographyLocal LOCAL = INSTANCE, local = INSTANCE, current = INSTANCE, LocalAppTypography = INSTANCE;

    private TypographyLocal() {
        super("LocalTypography", AppColors::new);
    }
}
