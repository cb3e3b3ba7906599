package app.emulator.callbacks;

/**
 * No-argument Kotlin function type. create returns the produced value. It is the same type as R8's
 * p5.a_2 (Function0), whose d() hands on to create().
 */
public interface Factory extends p5.a_2 {
    Object create();

    @Override
    default Object d() {
        return create();
    }
}
