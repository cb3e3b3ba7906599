package app.folders;

/** A folder the user picked and keeps for later: the name shown and the folder's URI. */
public final class SavedLocation {
    public final String name;
    public final String uri;

    public SavedLocation(String name, String uri) {
        this.name = name;
        this.uri = uri;
    }
}
