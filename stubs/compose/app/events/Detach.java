package app.events;

/** HoverInteraction.Exit (A.i_2) under the descriptive name app/call CallState gives it: source is its Enter. */
public class Detach extends A.i_2 implements LoadEvent {
    public final Attach source;

    public Detach(Attach source) {
        super(source);
        this.source = source;
    }
}
