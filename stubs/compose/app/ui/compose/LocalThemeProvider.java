package app.ui.compose;

/**
 * Material's LocalContentColor (the colour that content such as a text or an icon takes unless it is
 * given one) under the descriptive name the files consume it by: a composition local whose value
 * is a boxed colour (a ColorProvider), black where nothing provides one.
 */
public final class LocalThemeProvider extends U.R0_2 {
    public static final LocalThemeProvider INSTANCE = new LocalThemeProvider();

    private LocalThemeProvider() {
        super("LocalContentColor", () -> new n0.v_2(n0.v_2.b));
    }
}
