package app.flash;

/** A grant of the fetch host: what the page may fetch once, from which source, until expiresAt. */
public final class FetchRequest {
    public final String url;
    public final String method;
    public final FetchSource resource;
    public final long generation;
    public final long expiresAt;

    public FetchRequest(String url, String method, FetchSource resource, long generation, long expiresAt) {
        this.url = url;
        this.method = method;
        this.resource = resource;
        this.generation = generation;
        this.expiresAt = expiresAt;
    }
}
