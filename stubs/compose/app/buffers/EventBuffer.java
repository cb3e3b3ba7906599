package app.buffers;

/** Compose's MutableVector of text input commands under the descriptive name app/browser/callbacks ActionRunnable.2 reads: events, count and clear. */
public class EventBuffer {
    public Object[] events = new Object[16];
    public int count;

    public void clear() {
        java.util.Arrays.fill(events, 0, count, null);
        count = 0;
    }
}
