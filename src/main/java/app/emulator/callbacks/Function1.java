package app.emulator.callbacks;

/**
 * One-argument Kotlin function type, the same type as R8's p5.c_2. The files implement and call it
 * as apply2, as R8's k and as Kotlin's invoke: each form hands on to the next, so an
 * implementation overrides one of them.
 */
public interface Function1 extends p5.c_2 {
    @Override
    default Object k(Object obj) {
        return apply2(obj);
    }

    default Object apply2(Object obj) {
        return invoke(obj);
    }
}
