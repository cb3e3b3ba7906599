package app.reader2;

/**
 * One file of a book's archive: its path inside the archive and its bytes.
 */
public final class ManifestResource {
    public final String path;
    public final byte[] data;

    public ManifestResource(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }
}
