package app.input.hit;

import java.util.ArrayList;
import java.util.List;

import app.collection.scatter.PointerChangeMap;
import app.input.event.InternalPointerEvent;
import app.input.pointer.HitNode;

/**
 * Compose's HitPathTracker Node under the descriptive name app/storage TitleUpdater uses: one
 * modifier node on the hit path of the pointers in pointerIds. buildCache keeps the event's changes
 * for those pointers; the main pass hands them, as a PointerEvent, to the node when it is a
 * pointerInput node, then to the children; the final pass goes to the children. No layout: the
 * positions are handed on as they are.
 */
public class PointerNode extends HitNode {
    public final Object modifierNode;
    public final ArrayList<Long> pointerIds = new ArrayList<>();
    public boolean isHit;
    private final List<z0.p_2> relevantChanges = new ArrayList<>();

    public PointerNode(Object modifierNode) {
        this.modifierNode = modifierNode;
    }

    @Override
    public boolean buildCache(PointerChangeMap changes, app.layout.Coordinates coordinates, InternalPointerEvent event, boolean isInBounds) {
        relevantChanges.clear();
        for (long id : pointerIds) {
            z0.p_2 change = changes.get(id);
            if (change != null) relevantChanges.add(change);
        }
        boolean childChanged = super.buildCache(changes, coordinates, event, isInBounds);
        return !relevantChanges.isEmpty() || childChanged;
    }

    public boolean dispatchMainPass(InternalPointerEvent event, boolean isInBounds) {
        if (relevantChanges.isEmpty()) return false;
        if (modifierNode instanceof androidx.compose.ui.input.pointer.SuspendPointerInputElement) {
            ((androidx.compose.ui.input.pointer.SuspendPointerInputElement) modifierNode).dispatch(z0.u_2.of(new ArrayList<>(relevantChanges)));
        }
        for (int k = 0; k < children.size; k++) {
            ((PointerNode) children.content[k]).dispatchMainPass(event, isInBounds);
        }
        return true;
    }

    public boolean dispatchFinalPass(InternalPointerEvent event) {
        if (relevantChanges.isEmpty()) return false;
        for (int k = 0; k < children.size; k++) {
            ((PointerNode) children.content[k]).dispatchFinalPass(event);
        }
        return true;
    }

    /** Drops pointerId from this node and its children when the nodes listed for it don't include them. */
    public void removeHits(long pointerId, List<?> hitNodes) {
        if (!hitNodes.contains(this)) pointerIds.remove(pointerId);
        for (int k = 0; k < children.size; k++) {
            ((PointerNode) children.content[k]).removeHits(pointerId, hitNodes);
        }
    }

    @Override
    public void cleanUp(InternalPointerEvent event) {
        relevantChanges.clear();
        super.cleanUp(event);
    }
}
