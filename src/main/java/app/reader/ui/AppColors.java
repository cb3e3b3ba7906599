package app.reader.ui;

/**
 * The address bar's colours (OmniboxUiKt reads them from ComposeHelpers.colors): whether the app is
 * dark, the primary and secondary text, the input field's background in dark mode and the accent
 * (the Cancel text), taken from the app's popup colours. The scripts screen (ScriptInstallHelper)
 * reads the same, and its cards' surface and border, its highlight (a switch on, uninstall), the
 * scrim behind a dialog (background), the sheet, the dividers and the icons.
 */
public final class AppColors {
    public final boolean isDark;
    public final long textPrimary;
    public final long textSecondary;
    public final long inputBackground;
    public final long accent;
    public final long surface;
    public final long border;
    public final long highlight;
    public final long background;
    public final long sheet;
    public final long divider;
    public final long icon;

    public AppColors(PopupColors colors) {
        this.isDark = colors.isNight;
        this.textPrimary = colors.text;
        this.textSecondary = colors.mutedText;
        this.inputBackground = colors.control;
        this.accent = colors.accent;
        this.surface = colors.control;
        this.border = colors.controlBorder;
        this.highlight = colors.danger;
        this.background = colors.scrim;
        this.sheet = colors.panel;
        this.divider = colors.panelBorder;
        this.icon = colors.icon;
    }
}
