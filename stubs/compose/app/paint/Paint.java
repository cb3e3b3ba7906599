package app.paint;

/**
 * Stand-in for Compose's graphics Paint (androidx.compose.ui.graphics.Paint) under the descriptive
 * name the reader's draw lambdas use: it keeps what a caller sets (stroke width, colour, style,
 * path effect) for the canvas that records the drawing; nothing is painted.
 */
public class Paint {
    public float strokeWidth;
    /** The colour, packed as n0.v_2 packs it. */
    public long color = n0.v_2.b;
    /** PaintingStyle: 0 fill, 1 stroke. */
    public int style;
    public Object pathEffect;

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public void setColor(long color) {
        this.color = color;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setPathEffect(Object effect) {
        pathEffect = effect;
    }
}
