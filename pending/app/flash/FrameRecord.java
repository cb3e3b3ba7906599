/*
 * Immutable holder that pairs a page label and a frame context with a long timestamp, all set once
 * in the constructor.
 */
package app.flash;

public final class FrameRecord {
    public final PageLabel label;
    public final FrameContext context;
    public final long timestamp;

    public FrameRecord(PageLabel pageLabel, FrameContext frameContext, long timestamp) {
        this.label = pageLabel;
        this.context = frameContext;
        this.timestamp = timestamp;
    }
}
