package app.node;

/**
 * Compose's LayoutNode (F0.G_2) under the descriptive name app/call CallState hit-tests: hitTest adds
 * the pointer input elements of this node and the nodes below it to the result. Nothing is laid out,
 * so every node counts as under the pointer.
 */
public class MenuAction extends F0.G_2 {
    public void hitTest(long pointerPosition, HitList result, boolean isTouchEvent, boolean isInLayer) {
        collect(this, result);
    }

    private static void collect(F0.G_2 node, HitList result) {
        for (Object element : node.elements()) {
            if (element instanceof androidx.compose.ui.input.pointer.SuspendPointerInputElement) result.add(element);
        }
        for (F0.G_2 child : node.children) collect(child, result);
    }
}
