package p5;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function0 under R8's name: d() is invoke(). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
