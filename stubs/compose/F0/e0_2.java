package F0;

/**
 * Stand-in for Compose's NodeCoordinator, a layout node's LayoutCoordinates (D0.p_2), under its R8
 * name (the scroll-capture candidates of app/lanrevan keep one). The stand-in lays nothing out, so
 * it makes none.
 */
public abstract class e0_2 implements D0.p_2 {
}
