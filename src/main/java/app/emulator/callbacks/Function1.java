package app.emulator.callbacks;

/**
 * One-argument Kotlin function type. apply2 receives that argument and returns the result. The
 * files implement and call it both as apply2 and as Kotlin's invoke: each form hands on to the
 * other, so an implementation overrides one of them.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object apply2(Object obj) {
        return invoke(obj);
    }

    @Override
    default Object invoke(Object obj) {
        return apply2(obj);
    }
}
