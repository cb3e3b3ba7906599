package app.node;

import java.util.ArrayList;
import java.util.List;

import app.input.ProcessResult;
import app.pointer.Entry;
import app.pointer.Transaction;
import app.tracking.TransactionStore;

/**
 * Two Compose classes that R8 merged into one holder, under the name app/call CallState gives that
 * holder: CanvasDrawScope's DrawContext (canvas(), currentSize(), transform: a DrawTransform over
 * this context; the canvas and size are those of app.storage.s_2, the same draw context under the
 * name app/reader/ui LambdaAdapter.2 gives it) and the HitPathTracker (store: the root of the hit
 * paths; record: addHitPath; dispatch: dispatchChanges). The app's app.storage.TypedHolder2 is the
 * AI chat's messenger, another class of that merged holder; these members are Compose's, so they
 * stand here. No layout: positions are handed on as they are.
 */
public class TypedHolder2 extends app.storage.s_2 {
    public final Object transform = new app.layers.LayerTransform(this);
    public final Object store = new TransactionStore();

    /** A hit path tracker (its draw context parts unused). */
    public TypedHolder2() {
    }

    /** A draw context over canvas, of size (packed, width high). */
    public TypedHolder2(app.graphics.Canvas canvas, long size) {
        super(canvas, size);
    }

    public app.graphics.Canvas canvas() {
        return p();
    }

    public long currentSize() {
        return r();
    }

    /**
     * addHitPath: the hit nodes, outermost first, become a path under the root. A path shares only
     * its leading run of nodes with the paths already there; each node on it takes the pointer. With
     * prune, the pointer leaves the nodes that are not on this path.
     */
    public void record(long pointerId, HitList hits, boolean prune) {
        app.collection.MutableVector children = ((TransactionStore) store).buffer;
        List<Entry> path = new ArrayList<>();
        boolean merging = true;
        for (Object modifierNode : hits) {
            Entry node = null;
            if (merging) {
                for (int k = 0; k < children.size; k++) {
                    Entry child = (Entry) children.content[k];
                    if (child.modifierNode == modifierNode) {
                        node = child;
                        break;
                    }
                }
            }
            if (node == null) {
                merging = false;
                node = new Entry(modifierNode);
                children.add(node);
            }
            if (!node.pointerIds.contains(pointerId)) node.pointerIds.add(pointerId);
            path.add(node);
            children = node.children;
        }
        if (prune) removeHits(((TransactionStore) store).buffer, pointerId, path);
    }

    private static void removeHits(app.collection.MutableVector nodes, long pointerId, List<Entry> path) {
        for (int k = 0; k < nodes.size; k++) {
            Entry node = (Entry) nodes.content[k];
            if (!path.contains(node)) node.pointerIds.remove(Long.valueOf(pointerId));
            removeHits(node.children, pointerId, path);
        }
    }

    /**
     * dispatchChanges: each node on a hit path gets the changes of its pointers, a pointerInput node
     * as a PointerEvent, outer nodes first; true when any node got one.
     */
    public boolean dispatch(ProcessResult result, boolean isInBounds) {
        return dispatch(((TransactionStore) store).buffer, result);
    }

    private static boolean dispatch(app.collection.MutableVector nodes, ProcessResult result) {
        boolean dispatched = false;
        for (int k = 0; k < nodes.size; k++) {
            Entry node = (Entry) nodes.content[k];
            List<z0.p_2> changes = new ArrayList<>();
            for (long id : node.pointerIds) {
                Transaction change = result.changes.get(id);
                if (change != null) {
                    changes.add(z0.u_2.change(change.id, change.uptimeMillis, change.position, change.pressed,
                            change.previousUptimeMillis, change.previousPosition, change.previousPressed));
                }
            }
            if (changes.isEmpty()) continue;
            dispatched = true;
            if (node.modifierNode instanceof androidx.compose.ui.input.pointer.SuspendPointerInputElement) {
                ((androidx.compose.ui.input.pointer.SuspendPointerInputElement) node.modifierNode).dispatch(z0.u_2.of(changes));
            }
            dispatch(node.children, result);
        }
        return dispatched;
    }
}
