package app.storage;

/** A row of the favicons table: a site's domain and its icon as PNG bytes (null when none). */
public final class CacheStore {
    public final String domain;
    public final byte[] bytes;

    public CacheStore(String domain, byte[] bytes) {
        this.domain = domain;
        this.bytes = bytes;
    }
}
