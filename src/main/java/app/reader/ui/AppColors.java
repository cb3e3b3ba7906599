package app.reader.ui;

/**
 * The address bar's colours (OmniboxUiKt reads them from ComposeHelpers.colors): whether the app is
 * dark, the primary and secondary text, the input field's background in dark mode and the accent
 * (the Cancel text), taken from the app's popup colours.
 */
public final class AppColors {
    public final boolean isDark;
    public final long textPrimary;
    public final long textSecondary;
    public final long inputBackground;
    public final long accent;

    public AppColors(PopupColors colors) {
        this.isDark = colors.isNight;
        this.textPrimary = colors.text;
        this.textSecondary = colors.mutedText;
        this.inputBackground = colors.control;
        this.accent = colors.accent;
    }
}
