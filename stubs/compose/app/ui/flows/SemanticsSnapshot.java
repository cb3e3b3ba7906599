package app.ui.flows;

/**
 * Compose's SemanticsNodeCopy (the accessibility delegate's record of a node as it was) under the
 * descriptive name app/browser/callbacks ActionRunnable.2 keeps: the node's configuration (the
 * current nodes, which the library reads its children's ids from, are not kept: nothing reads them).
 */
public class SemanticsSnapshot {
    public final app.semantics.SemanticsConfig config;

    public SemanticsSnapshot(M0.n_2 node, app.maps.SparseArray2 currentNodes) {
        this.config = node instanceof app.semantics.SemanticsNode ? ((app.semantics.SemanticsNode) node).config : new app.semantics.SemanticsConfig();
    }
}
