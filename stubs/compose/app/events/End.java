package app.events;

/** Compose's FocusInteraction.Unfocus under the descriptive name app/call CallState gives it: source is the interaction it ends. */
public class End implements LoadEvent {
    public final Begin source;

    public End(Begin source) {
        this.source = source;
    }
}
