package M;

/**
 * Stand-in for Compose foundation's TextFieldSelectionManager under its R8 name, as app/compat
 * TaggedHolder drives it: n(state) sets the handle state shown (held in handleState); a(manager,
 * value, position, isStartHandle, isPrevious, adjustment, isTouchBased) is updateSelection, giving
 * the new selection. With no text layout the position maps to no offset, so the selection stays
 * the value's.
 */
public final class M_2 {
    public I.M_2 handleState = I.M_2.None;

    public void n(I.M_2 state) {
        this.handleState = state;
    }

    public static long a(M_2 manager, U0.z value, long position, boolean isStartHandle, boolean isPrevious,
            G0.Z0_2 adjustment, boolean isTouchBased) {
        return value.b;
    }
}
