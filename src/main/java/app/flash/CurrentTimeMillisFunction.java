package app.flash;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to System.currentTimeMillis().
public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Shared instance. Arity 0 matches create, and the signature is the JVM descriptor of a
     * no-argument method returning long.
     */
    public static final CurrentTimeMillisFunction INSTANCE =
            new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object create() {
        // The long is boxed to a Long.
        return System.currentTimeMillis();
    }

    // Kotlin's name for create (the reference's raw FunctionBase keeps it off the Factory type).
    public final Object invoke() {
        return create();
    }
}
