/*
 * Replays a stored value into a.a_2.o from h. The first argument is passed as U.p_2, and the
 * changed flags get bit 0 set, so 6 becomes 7.
 */
package app.ui;

public final class ContentWrapper implements p5.e_2 {

    public final int value;

    public final int changedFlags;

    public ContentWrapper(int value, int changedFlags) {
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object first, Object second) {
        ((Integer) second).intValue();
        a.a_2.o(this.value, (U.p_2) first, U.d_2.Y(this.changedFlags | 1));
        return a5.y_2.a;
    }
}
