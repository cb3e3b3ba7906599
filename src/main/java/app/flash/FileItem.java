package app.flash;

/**
 * A channel closed at its end whose last data events the page may still acknowledge, in order:
 * nextSeq up to maxSeq, the entry dropped after lastSeq, or at expiresAt.
 */
public final class FileItem {
    public final DebugChannel responder;
    public final String requestId;
    public final long epoch;
    public long nextSeq;
    public final long maxSeq;
    public final long lastSeq;
    public final long expiresAt;

    public FileItem(DebugChannel responder, String requestId, long epoch, long nextSeq, long maxSeq, long lastSeq, long expiresAt) {
        this.responder = responder;
        this.requestId = requestId;
        this.epoch = epoch;
        this.nextSeq = nextSeq;
        this.maxSeq = maxSeq;
        this.lastSeq = lastSeq;
        this.expiresAt = expiresAt;
    }
}
