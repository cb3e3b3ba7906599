package app.emulator.callbacks;

/**
 * Two-argument Kotlin function type, the same type as R8's p5.e_2. The files implement and call it
 * as applyPair, as R8's h and as Kotlin's invoke: each form hands on to the next, so an
 * implementation overrides one of them.
 */
public interface Function2 extends p5.e_2 {
    @Override
    default Object h(Object a, Object b) {
        return applyPair(a, b);
    }

    default Object applyPair(Object a, Object b) {
        return invoke(a, b);
    }
}
