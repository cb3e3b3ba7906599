package B;

/** Stand-in for Compose's PaddingValues (start, top, end, bottom in dp) under its R8 name; recorded, not laid out. */
public final class n0_2 {
    public final float start, top, end, bottom;

    public n0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "PaddingValues(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
