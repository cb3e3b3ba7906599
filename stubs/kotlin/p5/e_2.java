package p5;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function2 under R8's name: h(a, b) is invoke(a, b). */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, f5.c_2.wrap(second));
    }
}
