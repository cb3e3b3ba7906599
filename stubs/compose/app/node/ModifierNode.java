package app.node;

/** Compose's Modifier.Node (modifier.ModifierNode, g0.n_2) under the descriptive name app/storage TitleUpdater's hit paths use. */
public abstract class ModifierNode extends modifier.ModifierNode {
}
