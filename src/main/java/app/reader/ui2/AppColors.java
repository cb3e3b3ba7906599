/*
 * An immutable holder. The constructor copies its seventeen long arguments into final fields of
 * the same names, in the same order, and nothing changes them afterwards.
 */
package app.reader.ui2;

/**
 * The adblock and filter screens' palette: seventeen colours as longs, in the order FilterScreens
 * builds them (dark from the popup theme, light from fixed values).
 */
public final class AppColors {
    public final long panelBackground;
    public final long dialogBackground;
    public final long border;
    public final long cardBackground;
    public final long scrim;
    public final long textPrimary;
    public final long textSecondary;
    public final long inputText;
    public final long hintColor;
    public final long divider;
    public final long chevron;
    public final long accent;
    public final long highlight;
    public final long disabled;
    public final long switchOff;
    public final long badgeBackground;
    public final long badgeText;

    /**
     * Every parameter is a long, so two swapped arguments still compile without warning. Callers
     * must pass them in the declared order, from panelBackground first to badgeText last, or the
     * screens get the wrong colour in the wrong place.
     */
    public AppColors(long panelBackground, long dialogBackground, long border, long cardBackground, long scrim,
                     long textPrimary, long textSecondary, long inputText, long hintColor, long divider, long chevron,
                     long accent, long highlight, long disabled, long switchOff, long badgeBackground, long badgeText) {
        // Plain assignments with no checks: any long, zero included, is kept exactly as given.
        this.panelBackground = panelBackground;
        this.dialogBackground = dialogBackground;
        this.border = border;
        this.cardBackground = cardBackground;
        this.scrim = scrim;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.inputText = inputText;
        this.hintColor = hintColor;
        this.divider = divider;
        this.chevron = chevron;
        this.accent = accent;
        this.highlight = highlight;
        this.disabled = disabled;
        this.switchOff = switchOff;
        this.badgeBackground = badgeBackground;
        this.badgeText = badgeText;
    }
}
