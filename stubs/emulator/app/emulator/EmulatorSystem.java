package app.emulator;

/**
 * Plain stand-in for the native emulator core's list of systems: the id the core gives a game, the
 * name shown, the key the player's settings use and the screen size the core draws. A game file's
 * extension is its system's id.
 */
public enum EmulatorSystem {
    GB("gb", "Game Boy", "gb", 160, 144),
    GBC("gbc", "Game Boy Color", "gbc", 160, 144),
    GBA("gba", "Game Boy Advance", "gba", 240, 160);

    public final String id;
    public final String displayName;
    public final String key;
    public final int width;
    public final int height;
    public final String extension;

    EmulatorSystem(String id, String displayName, String key, int width, int height) {
        this.id = id;
        this.displayName = displayName;
        this.key = key;
        this.width = width;
        this.height = height;
        this.extension = id;
    }
}
