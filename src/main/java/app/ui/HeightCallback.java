package app.ui;

/** Kind 2: writes the height of the laid-out content (its LayoutCoordinates' size) into the translate sheet's measured height. */
public final class HeightCallback implements p5.c_2 {
    public final U.W_2 measuredHeight;
    public final int kind;

    public HeightCallback(U.W_2 measuredHeight, int kind) {
        this.measuredHeight = measuredHeight;
        this.kind = kind;
    }

    @Override
    public Object k(Object coordinates) {
        measuredHeight.setValue((int) (((D0.p_2) coordinates).a() & 0xffffffffL));
        return a5.y_2.a;
    }
}
