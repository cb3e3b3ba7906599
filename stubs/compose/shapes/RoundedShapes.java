package shapes;

/** The descriptive name of Compose's RoundedCornerShapeKt (H.f_2): rounded shapes and the circle. */
public class RoundedShapes extends H.f_2 {
    public static final H.e_2 circle = a, CIRCLE = a, DEFAULT = a;

    protected RoundedShapes() {
    }

    public static H.e_2 rounded(float radius) {
        return a(radius);
    }

    public static H.e_2 roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
        return b(topStart, topEnd, bottomEnd, bottomStart, mask);
    }

    public static H.e_2 roundedAll(float radius) {
        return a(radius);
    }
}
