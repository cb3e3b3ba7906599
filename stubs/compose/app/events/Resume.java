package app.events;

/** Compose's DragInteraction.Stop under the descriptive name app/call CallState gives it: source is the interaction it ends. */
public class Resume implements LoadEvent {
    public final Pause source;

    public Resume(Pause source) {
        this.source = source;
    }
}
