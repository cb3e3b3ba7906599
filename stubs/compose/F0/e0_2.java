package F0;

/**
 * Stand-in for Compose's NodeCoordinator, a layout node's LayoutCoordinates (D0.p_2), under its R8
 * name: u the coordinator it wraps, M the graphics layer scope the coordinators share; c1
 * (invalidateLayer), e (measure) and the measure result's n (placeChildren) have nothing to do, as
 * the stand-in lays out and draws nothing: its size is 0 and positions stay as they are.
 */
public abstract class e0_2 implements D0.p_2 {
    public static final n0.Q M = new n0.Q();
    public e0_2 u;

    /** Compose's MeasureResult: n() places the children. */
    public interface MeasureResult {
        void n();
    }

    public void c1() {
    }

    /** measure(constraints): this coordinator, measured to no size */
    public e0_2 e(long constraints) {
        return this;
    }

    /** measureResult */
    public MeasureResult F0() {
        return () -> {
        };
    }

    @Override
    public long a() {
        return 0L;
    }

    @Override
    public long i(long offset) {
        return offset;
    }

    @Override
    public long W(long offset) {
        return offset;
    }

    @Override
    public m0.d_2 M(D0.p_2 child, boolean clipBounds) {
        return new m0.d_2(0f, 0f, 0f, 0f);
    }
}
