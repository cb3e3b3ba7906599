package app.reader.ui;

/**
 * An eye-care tint of the reader page: its name and note, two preview colours (packed Compose
 * colours), and the page's base colour, background CSS and text colour.
 */
public final class CustomThemeSpec {
    public final String name;
    public final String note;
    public final long previewBackground;
    public final long previewText;
    public final String backgroundColor;
    public final String backgroundCss;
    public final String textColor;

    public CustomThemeSpec(String name, String note, long previewBackground, long previewText, String backgroundColor, String backgroundCss, String textColor) {
        this.name = name;
        this.note = note;
        this.previewBackground = previewBackground;
        this.previewText = previewText;
        this.backgroundColor = backgroundColor;
        this.backgroundCss = backgroundCss;
        this.textColor = textColor;
    }
}
