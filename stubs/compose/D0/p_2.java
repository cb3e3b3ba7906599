package D0;

/**
 * Stand-in for Compose's LayoutCoordinates under its R8 name: a() the size (IntSize packed),
 * i(offset) localToRoot, W(offset) localToWindow, M(child, clip) localBoundingBoxOf. The stand-in
 * lays nothing out, so it hands no coordinates to the files' position callbacks.
 */
public interface p_2 {
    long a();

    long i(long offset);

    long W(long offset);

    m0.d_2 M(p_2 child, boolean clipBounds);
}
