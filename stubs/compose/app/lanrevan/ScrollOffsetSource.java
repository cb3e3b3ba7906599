package app.lanrevan;

/**
 * Compose's scroll capture scroller (RelativeScroller) under the name app/lanrevan
 * ScrollOffsetContinuation gives it: scrollBy moves its offset by the amount and gives the amount
 * it took. No layout scrolls under it in the stand-in.
 */
public class ScrollOffsetSource {
    public float offset;

    public Object scrollBy(float amount, h5.c_2 continuation) {
        offset += amount;
        return amount;
    }
}
