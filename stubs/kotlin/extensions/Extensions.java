package extensions;

import androidx.compose.ui.Modifier;

/**
 * A class R8 merged Kotlin's closeFinally (kotlin.io.CloseableKt) and Compose's clipToBounds into.
 * closeFinally hands on to kotlin-stdlib; the Compose stand-in draws nothing, so clipToBounds gives
 * the modifier as it is.
 */
public final class Extensions {
    private Extensions() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return modifier;
    }
}
