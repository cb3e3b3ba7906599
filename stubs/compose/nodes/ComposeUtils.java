package nodes;

/**
 * Compose's node-walk helpers (DelegatableNode.kt) under the files' descriptive name. The stand-in
 * has no layout nodes, so a node has no layout children to add, and a node's composition local is
 * the local's default value; it measures, draws and builds no semantics, so invalidating them has
 * nothing to do.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** addLayoutNodeChildren(stack, node): the heads of the node's layout children; none here. */
    public static void addLayoutNodeChildren(vector.MutableVector stack, modifier.ModifierNode node) {
    }

    /** pop(): the last node of stack, removed, or null when there is none. */
    public static modifier.ModifierNode pop(vector.MutableVector stack) {
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        return (modifier.ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** currentValueOf(node, local) */
    public static Object currentValueOf(modifier.ModifierNode node, U.R0_2 local) {
        return local.defaultValue();
    }

    /** invalidateSemantics(node) */
    public static void invalidateSemantics(modifier.ModifierNode node) {
    }

    /** invalidateMeasurement(node) */
    public static void invalidateMeasurement(modifier.ModifierNode node) {
    }

    /** invalidateDraw(node) */
    public static void invalidateDraw(modifier.ModifierNode node) {
    }
}
