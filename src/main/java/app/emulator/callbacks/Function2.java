package app.emulator.callbacks;

/**
 * Two-argument Kotlin function type. applyPair returns the result for both arguments. The files
 * implement and call it both as applyPair and as Kotlin's invoke: each form hands on to the other,
 * so an implementation overrides one of them.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object applyPair(Object a, Object b) {
        return invoke(a, b);
    }

    @Override
    default Object invoke(Object a, Object b) {
        return applyPair(a, b);
    }
}
