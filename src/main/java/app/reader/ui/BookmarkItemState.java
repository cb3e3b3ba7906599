package app.reader.ui;

/**
 * The clear-data screen's palette, as ClearDataScreens reads it: the dialog's scrim, the sheet
 * (surface), the option card, the title and description texts, the close icon and the dividers.
 * ComposeHelpers.resolveBookmarkItemState takes it from the app's popup colours.
 */
public final class BookmarkItemState {
    public final long dialogBackground;
    public final long surface;
    public final long cardBackground;
    public final long primaryText;
    public final long secondaryText;
    public final long iconTint;
    public final long divider;

    public BookmarkItemState(PopupColors colors) {
        this.dialogBackground = colors.scrim;
        this.surface = colors.panel;
        this.cardBackground = colors.control;
        this.primaryText = colors.text;
        this.secondaryText = colors.mutedText;
        this.iconTint = colors.icon;
        this.divider = colors.panelBorder;
    }
}
