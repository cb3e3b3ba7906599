package material;

/**
 * Stand-in for Compose material's colour scheme under the descriptive name app/util2
 * ArchiveViewUtil.2 reads from LocalThemeProvider.colors: secondaryText() the colour of secondary
 * text. The files show no value, so it is a plain mid grey that stays readable on a light surface.
 */
public class ThemeColors {
    public long secondaryText() {
        return n0.O.d(0xFF757575L);
    }
}
