package p5;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function3 under R8's name: g(a, b, c) is invoke(a, b, c). */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, f5.c_2.wrap(third));
    }
}
