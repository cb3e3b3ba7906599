package p5;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function4 under R8's name: n(a, b, c, d) is invoke(a, b, c, d). */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object n(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return n(first, second, third, f5.c_2.wrap(fourth));
    }
}
