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
    /** Whether the palette gives a scrim colour (not Compose's Unspecified); the chat dialog falls back to its own otherwise. */
    public final boolean hasScrim;
    /** The panel, its border and its text as ARGB ints, for views drawn outside Compose (SelectionEditText's toolbar). */
    public final int panelArgb;
    public final int panelBorderArgb;
    public final int textArgb;

    public BookmarkItemState(PopupColors colors) {
        this.dialogBackground = colors.scrim;
        this.surface = colors.panel;
        this.cardBackground = colors.control;
        this.primaryText = colors.text;
        this.secondaryText = colors.mutedText;
        this.iconTint = colors.icon;
        this.divider = colors.panelBorder;
        this.hasScrim = !n0.v_2.c(colors.scrim, n0.v_2.c);
        this.panelArgb = colors.panelArgb;
        this.panelBorderArgb = colors.panelBorderArgb;
        this.textArgb = colors.textArgb;
    }
}
