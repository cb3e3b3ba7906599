package app.lazylist;

/** The reorderable list library's ScrollAreaOffsets: where the scroll area starts and ends on the main axis. */
public final class FloatOffset {
    public final float start;
    public final float end;

    public FloatOffset(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
