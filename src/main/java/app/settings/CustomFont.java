package app.settings;

/** A font file the user picked for the reader: its shown name and where it is read from. */
public final class CustomFont {
    public final String name;
    public final String url;

    public CustomFont(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
