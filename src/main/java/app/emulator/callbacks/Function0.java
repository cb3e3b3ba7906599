package app.emulator.callbacks;

/**
 * Zero-argument Kotlin function type. The files implement and call it both as R8's d() and as
 * Kotlin's invoke(): each form hands on to the other, so an implementation overrides one of them.
 */
public interface Function0 extends p5.a_2 {
    @Override
    default Object d() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return d();
    }
}
