package app.emulator.callbacks;

/**
 * Three-argument Kotlin function type. applyTriple returns the result for all three. The files
 * implement and call it both as applyTriple and as Kotlin's invoke: each form hands on to the
 * other, so an implementation overrides one of them.
 */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object applyTriple(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return applyTriple(a, b, c);
    }
}
