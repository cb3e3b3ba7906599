package v5;

/**
 * Stand-in for Kotlin's kotlin.ranges.ClosedFloatingPointRange under R8's name: a(x, y) is
 * lessThanOrEquals, which orders the bounds.
 */
public interface f_2 extends g_2 {
    boolean a(Comparable first, Comparable second);

    @Override
    default boolean isEmpty() {
        return !a(b(), c());
    }
}
