package M0;

/**
 * Stand-in for Compose's SemanticsNode under its R8 name (the scroll-capture candidates of
 * app/lanrevan keep one). The stand-in builds no semantics tree, so it makes none.
 */
public abstract class n_2 {
}
