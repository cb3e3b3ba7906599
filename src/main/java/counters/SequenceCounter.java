package counters;

/**
 * A counter that a controller bumps to invalidate the callbacks and frames that it posted earlier:
 * each posted piece keeps the value it saw and does nothing once the value has moved on.
 */
public final class SequenceCounter {
    public long value;
}
