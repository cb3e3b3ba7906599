package p5;

/**
 * Stand-in for Kotlin's kotlin.jvm.functions.Function6 under R8's name, as the files write it for a
 * composable item lambda: c(four arguments, composer, changed flags) is invoke.
 */
public interface h_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third, Object fourth, U.p_2 composer, Integer changed);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object composer, Object changed) {
        return c(first, second, third, fourth, (U.p_2) composer, (Integer) changed);
    }
}
