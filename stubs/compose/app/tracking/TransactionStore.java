package app.tracking;

/**
 * The root of Compose's hit paths (HitPathTracker's NodeParent) under the descriptive name app/call
 * CallState uses: buffer holds its nodes; compact drops those whose modifier node is no longer
 * attached.
 */
public class TransactionStore {
    public final app.buffers.RingBuffer buffer = new app.buffers.RingBuffer();

    public void compact() {
        for (int k = buffer.size - 1; k >= 0; k--) {
            Object node = ((app.pointer.Entry) buffer.content[k]).modifierNode;
            if (node instanceof modifier.ModifierNode && !((modifier.ModifierNode) node).attached) buffer.removeAt(k);
        }
    }
}
