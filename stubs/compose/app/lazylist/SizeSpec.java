package app.lazylist;

/** The reorderable list library's AbsolutePixelPadding: the padding on each side, in pixels. */
public final class SizeSpec {
    public final float start;
    public final float end;
    public final float top;
    public final float bottom;

    public SizeSpec(float start, float end, float top, float bottom) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }
}
