package U;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for Compose's CompositionLocalMap (what currentCompositionLocalMap gives) under its R8
 * name: the composition locals in force where it was taken; a layout node keeps it.
 */
public final class g0_2 {
    private final Composer composer;

    public g0_2(Composer composer) {
        this.composer = composer;
    }

    /** The value of local as it stood for the composition that made this map. */
    public Object get(Object local) {
        return composer.consume(local);
    }
}
