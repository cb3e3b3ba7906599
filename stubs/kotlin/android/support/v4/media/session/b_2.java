package android.support.v4.media.session;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Kotlin's lazy (kotlin.LazyKt) and Koin's default KoinComponent.getKoin() under the
 * R8 name android.support.v4.media.session.b_2 (LazyHelpers, LazyHelper and CompatUtils are the
 * same class): F(mode, initializer) and G(initializer) hand on to kotlin.LazyKt, w(component) to
 * Koin's global context.
 */
public class b_2 {
    protected b_2() {
    }

    /** lazy(mode, initializer) */
    public static Lazy F(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy lazyWithMode(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** lazy(initializer) */
    public static Lazy G(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** KoinComponent.getKoin()'s default: the Koin of the global context. */
    public static org.koin.core.Koin w(org.koin.core.component.KoinComponent component) {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public static org.koin.core.Koin defaultKoin(org.koin.core.component.KoinComponent component) {
        return w(component);
    }
}
