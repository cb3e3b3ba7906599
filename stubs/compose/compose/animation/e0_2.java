package compose.animation;

/**
 * Stand-in for Compose's FiniteAnimationSpec under its R8 name: the type of a list's default item
 * animation spec, which app/browser/callbacks ValueSupplier kind 10 reads to load its class. Specs
 * are kept, not played.
 */
public interface e0_2 {
}
