package app.flash;

/** The document the direct player host serves for a page: started, completed, its payload. */
public final class DocumentState {
    public long generation;
    public String pageUrl;
    public boolean started;
    public boolean completed;
    public String payload;
}
