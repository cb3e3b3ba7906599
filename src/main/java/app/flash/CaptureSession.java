package app.flash;

/** The provider host's capture: its target, source and callback, for one generation. */
public final class CaptureSession {
    public boolean closed;
    public long generation;
    public String target;
    public String source;
    public Object callback;
}
