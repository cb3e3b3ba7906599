package measure;

/**
 * The restart block of app/util2 AppUtils3.2's ComposeInHostView (kind 7) under its descriptive
 * name: it keeps the call's arguments; the stand-in composer recomposes the whole content instead
 * of calling it.
 */
public final class HostRestart {
    public final Object onDismissRequest, properties, content;
    public final int changed, kind;

    public HostRestart(Object onDismissRequest, Object properties, Object content, int changed, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }
}
