package app.reader.ui2;

/**
 * A user script site that the scripts screen's add page lists (ScriptInstallHelper.scriptSites):
 * its name and address, and its badge (text, colours, whether round, font size).
 */
public final class ScriptSite {
    public final String name;
    public final String url;
    public final String badge;
    public final long foreground;
    public final long background;
    public final boolean round;
    public final int fontSize;

    public ScriptSite(String name, String url, String badge, long foreground, long background, boolean round, int fontSize) {
        this.name = name;
        this.url = url;
        this.badge = badge;
        this.foreground = foreground;
        this.background = background;
        this.round = round;
        this.fontSize = fontSize;
    }
}
