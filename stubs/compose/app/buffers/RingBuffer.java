package app.buffers;

/** Compose's MutableVector (app.collection.MutableVector) under the descriptive name app/call CallState walks and clears. */
public class RingBuffer extends app.collection.MutableVector {
    public void clear() {
        java.util.Arrays.fill(g, 0, j, null);
        j = 0;
        size = 0;
    }
}
