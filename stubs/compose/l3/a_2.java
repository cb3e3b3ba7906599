package l3;

/**
 * Stand-in for Compose's ClipKt (Modifier.clip) under the R8 name l3.a_2, recorded only; R8 put
 * Kotlin's closeFinally and intercepted under the same name.
 */
public class a_2 {
    protected a_2() {
    }

    /** clip(shape) */
    public static g0.o_2 r(androidx.compose.ui.Modifier modifier, Object shape) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "clip", shape);
    }

    // R8 merged these Kotlin functions into the same class:

    /** closeFinally: closes, adding a failure of close to cause when there is one. */
    public static void t(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** intercepted(continuation) */
    @SuppressWarnings("unchecked")
    public static f5.c_2 H(Object continuation) {
        return (f5.c_2) f5.c_2.wrap(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(
                (kotlin.coroutines.Continuation<Object>) continuation));
    }
}
