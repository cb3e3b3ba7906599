package U;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for top-level Compose runtime functions that R8 put under one name (SnapshotStateKt,
 * Updater, RecomposeScopeImplKt, EffectsKt …), with R8's member names.
 */
public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy) */
    public static d0_2 N(Object value, Object policy) {
        return new d0_2<>(value);
    }

    /** Updater.set(composer, value, setter): applies setter(node, value) to the current node. */
    public static void U(Composer composer, Object value, Object setter) {
        composer.apply(value, setter);
    }

    /** updateChangedFlags: the stand-in composer never skips, so the flags go on as they are. */
    public static int Y(int flags) {
        return flags;
    }
}
