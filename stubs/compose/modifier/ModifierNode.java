package modifier;

/**
 * Compose's Modifier.Node (g0.n_2) under the descriptive name the files' node walks use: child and
 * parent link the nodes of one layout node's chain, kinds and aggregateKinds are the node kinds of
 * this node and of it with the nodes after it, attached whether it is in a tree. The stand-in keeps
 * no node tree, so nothing links or attaches a node by itself.
 */
public abstract class ModifierNode extends g0.n_2 {
    public ModifierNode child;
    public ModifierNode parent;
    public boolean attached;
    public int kinds;
    public int aggregateKinds;
}
