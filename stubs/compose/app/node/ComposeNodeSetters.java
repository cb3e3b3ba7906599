package app.node;

/** A descriptive name of ComposeUiNode.Companion (node.NodeSetters: the constructor and setters), as app/reader/ui2's ScriptInstallHelper names it. */
public final class ComposeNodeSetters extends node.NodeSetters {
    private ComposeNodeSetters() {
    }
}
