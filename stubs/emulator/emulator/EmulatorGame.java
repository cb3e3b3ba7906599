package emulator;

/**
 * Plain stand-in for the native emulator core's game description (what the core hands the player
 * when a game file is opened): its title, file name, the core's system id and the file itself.
 */
public final class EmulatorGame {
    public final String title;
    public final String name;
    public final String systemId;
    public final String path;

    public EmulatorGame(String title, String name, String systemId, String path) {
        this.title = title;
        this.name = name;
        this.systemId = systemId;
        this.path = path;
    }
}
