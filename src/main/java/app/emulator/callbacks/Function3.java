package app.emulator.callbacks;

/**
 * Three-argument Kotlin function type, the same type as R8's p5.f_2. The files implement and call it
 * as applyTriple, as R8's g and as Kotlin's invoke: each form hands on to the next, so an
 * implementation overrides one of them.
 */
public interface Function3 extends p5.f_2 {
    @Override
    default Object g(Object a, Object b, Object c) {
        return applyTriple(a, b, c);
    }

    default Object applyTriple(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }
}
