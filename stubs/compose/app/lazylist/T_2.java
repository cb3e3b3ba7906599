package app.lazylist;

/**
 * Stand-in for the lazy list's item animation defaults under their R8 name: a, the default
 * placement spec, a spring with no bounce and medium-low stiffness (app/browser/callbacks
 * ValueSupplier kind 10 reads it to load the class).
 */
public final class T_2 {
    public static final compose.animation.e0_2 a =
            new androidx.compose.animation.core.SpringSpec<Object>(1f, 400f, null);
}
