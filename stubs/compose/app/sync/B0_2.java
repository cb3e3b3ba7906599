package app.sync;

/**
 * Stand-in for Compose foundation's ScrollState under the R8 name app.sync.B0_2: the scroll
 * position in pixels (a), up to its furthest position (d), states that a composition reading them
 * follows. The reader's slider and scroll indicator read the position as a float state (U.a0_2,
 * g()) and move it by a delta (a(delta), dispatchRawDelta); app/ui's sheet sets it through position,
 * an int view of a. rememberScrollState makes its descriptive subclass, compose.scroll.ScrollController. The stand-in lays nothing out, so nothing scrolls it but its callers.
 */
public class B0_2 {
    /** The position (ScrollState.value). */
    public final U.a0_2 a;
    /** The furthest position (ScrollState.maxValue, an int state), unbounded until a caller sets it. */
    public final androidx.compose.runtime.SnapshotMutableIntStateImpl d = new androidx.compose.runtime.SnapshotMutableIntStateImpl(Integer.MAX_VALUE);
    /** The position as a whole number of pixels (the same state as a). */
    public final U.d0_2<Integer> position;

    public B0_2(int initial) {
        this.a = new U.a0_2(initial);
        this.position = new U.d0_2<Integer>(initial) {
            @Override
            public Integer getValue() {
                return Math.round(a.g());
            }

            @Override
            public void setValue(Integer value) {
                a.h(value);
            }
        };
    }

    /** ScrollState.value */
    public int getValue() {
        return position.getValue();
    }

    /** dispatchRawDelta: moves the position by delta, held within 0..maxValue; gives the part used. */
    public float a(float delta) {
        float from = a.g();
        float to = Math.max(0f, Math.min(d.g(), from + delta));
        a.h(to);
        return to - from;
    }
}
