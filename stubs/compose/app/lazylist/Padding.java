package app.lazylist;

/** The reorderable list library's CollectionScrollPadding: the padding at the start and end of the main axis, in pixels. */
public final class Padding {
    public final float start;
    public final float end;

    public Padding(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
