package app.accessibility;

import android.os.Build;
import android.view.contentcapture.ContentCaptureSession;

import app.maps.SparseArray2;
import app.semantics.SemanticsNode;
import app.ui.flows.ComposeViewHost;
import app.ui.flows.SemanticsNodeEntry;
import app.ui.flows.SemanticsSnapshot;

/**
 * Compose's AndroidContentCaptureManager (what reports a ComposeView's texts to content capture)
 * under the descriptive name app/browser/callbacks ActionRunnable.2 runs its property check on: it
 * is ready when the view has a content capture session; currentMap gives the current semantics
 * nodes by id (the stand-in's tree is its root alone, which neither appears nor disappears, so
 * diffChildren and notifyChanges have no structure to report); emitProperty reports a node's new
 * text to the session.
 */
public class AccessibilityNodeTracker {
    public final ComposeViewHost view;
    public final SparseArray2 previousNodes = new SparseArray2();
    public SemanticsSnapshot lastSnapshot;
    public boolean dirty;

    public AccessibilityNodeTracker(ComposeViewHost view) {
        this.view = view;
        lastSnapshot = new SemanticsSnapshot(view.getSemanticsOwner().a(), currentMap());
    }

    public boolean isReady() {
        return Build.VERSION.SDK_INT >= 29 && view.getContentCaptureSession() != null;
    }

    public SparseArray2 currentMap() {
        SparseArray2 nodes = new SparseArray2();
        SemanticsNode root = (SemanticsNode) view.getSemanticsOwner().a();
        nodes.put(root.id, new SemanticsNodeEntry(root));
        return nodes;
    }

    public void diffChildren(M0.n_2 node, SemanticsSnapshot snapshot) {
    }

    public void notifyChanges(M0.n_2 node, SemanticsSnapshot snapshot) {
    }

    public void emitProperty(int id, String text) {
        ContentCaptureSession session = view.getContentCaptureSession();
        if (session != null) {
            session.notifyViewTextChanged(session.newAutofillId(view.getAutofillId(), id), text);
        }
    }
}
