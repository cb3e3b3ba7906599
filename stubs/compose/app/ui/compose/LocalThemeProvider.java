package app.ui.compose;

/**
 * Material's LocalContentColor (the colour that content such as a text or an icon takes unless it is
 * given one) under the descriptive name the files consume it by: a composition local whose value
 * is a boxed colour (a ColorProvider), black where nothing provides one. colors is the colour
 * scheme's local (material.ThemeColors where nothing provides one).
 */
public final class LocalThemeProvider extends U.R0_2 {
    public static final LocalThemeProvider INSTANCE = new LocalThemeProvider();
    /** The same local under the other names the files read it by. */
    public static final LocalThemeProvider current = INSTANCE, LocalColorProvider = INSTANCE;
    /** The colour scheme's local. */
    public static final U.R0_2 colors = new U.R0_2("LocalColorScheme", material.ThemeColors::new);

    private LocalThemeProvider() {
        super("LocalContentColor", () -> new n0.v_2(n0.v_2.b));
    }
}
