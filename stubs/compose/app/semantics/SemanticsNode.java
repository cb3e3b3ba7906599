package app.semantics;

/** Compose's SemanticsNode (M0.n_2) under the descriptive name app/browser/callbacks ActionRunnable.2 reads: its id and configuration. */
public class SemanticsNode extends M0.n_2 {
    public final int id;
    public final SemanticsConfig config;

    public SemanticsNode(int id, SemanticsConfig config) {
        this.id = id;
        this.config = config;
    }
}
