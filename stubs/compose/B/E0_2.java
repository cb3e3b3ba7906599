package B;

/**
 * Stand-in for Compose's WindowInsetsHolder under its R8 name: v keeps one holder per view (the
 * holders themselves are layouts.InsetsHolder, its descriptive name).
 */
public class E0_2 {
    public static final java.util.WeakHashMap<android.view.View, layouts.InsetsHolder> v = new java.util.WeakHashMap<>();

    protected E0_2() {
    }
}
