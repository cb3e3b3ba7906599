package nodes;

/** Compose's DelegatingNode under the files' descriptive name: delegate is the first of the nodes it delegates to (linked by parent). */
public abstract class ModifierNodeContainer extends modifier.ModifierNode {
    public modifier.ModifierNode delegate;
}
