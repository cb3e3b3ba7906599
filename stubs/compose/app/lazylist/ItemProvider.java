package app.lazylist;

/**
 * The reorderable list library's LazyCollectionLayoutInfo under R8's member names: b orientation,
 * h reverseLayout, m the viewport's start, o the viewport's size (packed, width high), y the visible
 * items (LayoutChild), i the main axis's viewport size, z and e the scroll area's offsets for a
 * padding, c and f the items inside it. The descriptive names AppUtils2's helpers call hand on to
 * them.
 */
public interface ItemProvider {
    androidx.compose.foundation.gestures.Orientation b();

    boolean h();

    int m();

    long o();

    java.util.ArrayList y();

    int i();

    FloatOffset z(Padding padding);

    java.util.List c(Padding padding);

    FloatOffset e(SizeSpec padding);

    java.util.List f(SizeSpec padding);

    default androidx.compose.foundation.gestures.Orientation orientation() {
        return b();
    }

    default boolean isReversed() {
        return h();
    }

    default long packedSize() {
        return o();
    }

    default java.util.ArrayList children() {
        return y();
    }

    default FloatOffset paddedBounds(Padding padding) {
        return z(padding);
    }

    default java.util.List childrenFor(Padding padding) {
        return c(padding);
    }

    /** getScrollAreaOffsets(padding) as app/reader/ui MultiLambda.2's drag step calls it */
    default FloatOffset itemBounds(SizeSpec padding) {
        return e(padding);
    }

    /** mainAxisViewportSize */
    default int mainAxisLength() {
        return i();
    }

    /** visibleItemsInfo */
    default java.util.ArrayList visibleItems() {
        return y();
    }
}
