package app.events;

/** Compose's DragInteraction.Cancel under the descriptive name app/call CallState gives it: source is the interaction it ends. */
public class Cancel implements LoadEvent {
    public final Pause source;

    public Cancel(Pause source) {
        this.source = source;
    }
}
