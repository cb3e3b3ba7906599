package app.emulator.callbacks;

/**
 * Four-argument Kotlin function type. applyQuad returns the result for all four. The files
 * implement and call it both as applyQuad and as Kotlin's invoke: each form hands on to the other,
 * so an implementation overrides one of them.
 */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    default Object applyQuad(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return applyQuad(a, b, c, d);
    }
}
