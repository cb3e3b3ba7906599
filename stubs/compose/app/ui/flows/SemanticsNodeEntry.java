package app.ui.flows;

/** Compose's SemanticsNodeWithAdjustedBounds under the descriptive name app/browser/callbacks ActionRunnable.2 reads: its node (no bounds: nothing is laid out). */
public class SemanticsNodeEntry {
    public final app.semantics.SemanticsNode node;

    public SemanticsNodeEntry(app.semantics.SemanticsNode node) {
        this.node = node;
    }
}
