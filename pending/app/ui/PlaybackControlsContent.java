/*
 * Stores the arguments for a.a_2.t and replays them from h. The first argument is passed as U.p_2,
 * and the second is unboxed but its value is not used.
 */
package app.ui;

public final class PlaybackControlsContent implements p5.e_2 {
    public final int value;
    public final int changed;
    public final p5.c_2 onClick;
    public final p5.c_2 onValueChange;
    public final int bits;
    public final boolean enabled;
    public final int changedNext;
    public final int flags;

    /**
     * Parameters come in the order a.a_2.t takes them in h: value, flags, changed, changedNext,
     * enabled, then the two callbacks. A new argument must keep the same position in both places.
     */
    public PlaybackControlsContent(int value, int flags, int changed, int changedNext, boolean enabled, p5.c_2 onClick, p5.c_2 onValueChange, int bits) {
        this.value = value;
        this.flags = flags;
        this.changed = changed;
        this.changedNext = changedNext;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.bits = bits;
    }

    @Override
    public final Object h(Object first, Object second) {
        ((Integer) second).intValue();
        p5.c_2 onClickAction = this.onClick;
        p5.c_2 onValueChangeAction = this.onValueChange;
        q5.j_2.f("$onValueChange", onValueChangeAction);
        // bits | 1 sets the low bit, so 4 becomes 5. All other stored values pass through
        // unchanged.
        a.a_2.t(this.value, this.flags, this.changed, this.changedNext, this.enabled, onClickAction, onValueChangeAction, (U.p_2) first, U.d_2.Y(this.bits | 1));
        return a5.y_2.a;
    }
}
