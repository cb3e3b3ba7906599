package app.reader.ui;

/**
 * The colours of the reader's overlay panels, as ReaderSettingsPanel.PanelLayout makes them from the
 * page's theme (a light panel) or the fixed dark set: the panel's background, the surface of its rows
 * and buttons, its text and icons (content), its border and dividers, and whether it is the dark set.
 * The panels' composables also read it as CardColors.
 */
public final class PanelColors {
    public final long background;
    public final long surface;
    public final long content;
    public final long border;
    public final boolean isDark;

    public PanelColors(long background, long surface, long content, long border, boolean isDark) {
        this.background = background;
        this.surface = surface;
        this.content = content;
        this.border = border;
        this.isDark = isDark;
    }
}
