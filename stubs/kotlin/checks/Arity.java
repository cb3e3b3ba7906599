package checks;

import kotlin.jvm.internal.TypeIntrinsics;

/** A descriptive name of Kotlin's TypeIntrinsics: ensure(arity, value) is beforeCheckcastToFunctionOfArity. */
public final class Arity {
    private Arity() {
    }

    public static Object ensure(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
