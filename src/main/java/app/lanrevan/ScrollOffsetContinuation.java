/*
 * Holds the state of a suspended ScrollOffsetSource.scrollBy call. On resume it stores the value,
 * sets the sign bit of inputFlags and calls scrollBy again with a zero delta and this
 * continuation.
 */
package app.lanrevan;

public final class ScrollOffsetContinuation extends h5.c_2 {
    public int inputFlags;
    public Object input;
    public ScrollOffsetSource source;
    public final ScrollOffsetSource owner;

    public ScrollOffsetContinuation(ScrollOffsetSource owner, h5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.input = obj;
        this.inputFlags |= Integer.MIN_VALUE;
        return this.owner.scrollBy(0.0f, this);
    }
}
