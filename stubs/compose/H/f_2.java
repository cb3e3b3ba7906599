package H;

/** Stand-in for Compose's RoundedCornerShapeKt under its R8 name: a is CircleShape, a(radius) RoundedCornerShape(radius). */
public class f_2 {
    public static final e_2 a = new e_2(50, 50, 50, 50);

    protected f_2() {
    }

    /** RoundedCornerShape(radius) */
    public static e_2 a(float radius) {
        return new e_2(radius, radius, radius, radius);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the defaults (0) of mask */
    public static e_2 b(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
        return new e_2((mask & 1) != 0 ? 0f : topStart, (mask & 2) != 0 ? 0f : topEnd,
                (mask & 4) != 0 ? 0f : bottomEnd, (mask & 8) != 0 ? 0f : bottomStart);
    }
}
