package app.sync;

/**
 * Stand-in for Compose foundation's ScrollState under the R8 name app.sync.B0_2: the scroll
 * position in pixels, a state that a composition reading it follows. The stand-in lays nothing
 * out, so nothing scrolls it but its callers.
 */
public final class B0_2 {
    /** The position (ScrollState.value). */
    public final U.d0_2<Integer> position;

    public B0_2(int initial) {
        this.position = new U.d0_2<>(initial);
    }

    /** ScrollState.value */
    public int getValue() {
        return position.getValue();
    }
}
