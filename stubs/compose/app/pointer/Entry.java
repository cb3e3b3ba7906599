package app.pointer;

/**
 * A node of Compose's hit paths (HitPathTracker's Node) under the descriptive name app/call CallState
 * cancels: cancel (dispatchCancel) marks it and its children canceled; pointerIds are the pointers
 * whose hit path it is on.
 */
public class Entry {
    public final Object modifierNode;
    public final app.buffers.RingBuffer children = new app.buffers.RingBuffer();
    public boolean canceled;
    public final java.util.ArrayList<Long> pointerIds = new java.util.ArrayList<>();

    public Entry(Object modifierNode) {
        this.modifierNode = modifierNode;
    }

    public void cancel() {
        canceled = true;
        for (int k = 0; k < children.size; k++) ((Entry) children.content[k]).cancel();
    }
}
