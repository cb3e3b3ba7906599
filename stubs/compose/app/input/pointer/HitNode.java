package app.input.pointer;

import app.collection.MutableVector;
import app.collection.scatter.PointerChangeMap;
import app.input.event.InternalPointerEvent;
import app.input.hit.PointerNode;

/**
 * Compose's HitPathTracker NodeParent under the descriptive name app/storage TitleUpdater uses: the
 * root of the hit paths, whose children are the nodes of the modifiers hit. buildCache asks each child
 * to take the event's changes for its pointers and answers whether any took one; cleanUp lets each
 * child drop them again.
 */
public class HitNode {
    public final MutableVector children = new MutableVector();

    public HitNode() {
    }

    /** The R8 constructor with its marker argument. */
    public HitNode(int marker) {
    }

    public boolean buildCache(PointerChangeMap changes, app.layout.Coordinates coordinates, InternalPointerEvent event, boolean isInBounds) {
        boolean any = false;
        for (int k = 0; k < children.size; k++) {
            any |= ((PointerNode) children.content[k]).buildCache(changes, coordinates, event, isInBounds);
        }
        return any;
    }

    public void cleanUp(InternalPointerEvent event) {
        for (int k = 0; k < children.size; k++) {
            ((PointerNode) children.content[k]).cleanUp(event);
        }
    }
}
