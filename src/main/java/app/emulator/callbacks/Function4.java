package app.emulator.callbacks;

/**
 * Four-argument Kotlin function type, the same type as R8's p5.g_2. The files implement and call it
 * as applyQuad, as R8's n and as Kotlin's invoke: each form hands on to the next, so an
 * implementation overrides one of them.
 */
public interface Function4 extends p5.g_2 {
    @Override
    default Object n(Object a, Object b, Object c, Object d) {
        return applyQuad(a, b, c, d);
    }

    default Object applyQuad(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }
}
