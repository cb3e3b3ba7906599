package D;

/**
 * Stand-in for Compose's LazyGridLayoutInfo under its R8 name: g the visible items (D.s_2), l the
 * orientation, k reverseLayout, h the content padding before the first item, a() the viewport's size
 * (packed, width high). Nothing is laid out, so no item is visible and the viewport has no size.
 */
public class r_2 {
    public final java.util.List<s_2> g = new java.util.ArrayList<>();
    public androidx.compose.foundation.gestures.Orientation l = androidx.compose.foundation.gestures.Orientation.Vertical;
    public boolean k;
    public int h;

    public long a() {
        return 0L;
    }
}
