package app.flash;

/**
 * One pointer of a touch event: its position and id.
 */
public final class PointerSample {
    public final float x;
    public final float y;
    public final int pointerId;

    public PointerSample(float x, float y, int pointerId) {
        this.x = x;
        this.y = y;
        this.pointerId = pointerId;
    }
}
