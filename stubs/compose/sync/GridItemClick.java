package sync;

/** A Compose node under the descriptive name app/suggestion's ProviderLambda (kind 3) gives it: the node whose chain a focus request searches for a focus target. */
public abstract class GridItemClick extends modifier.ModifierNode {
}
