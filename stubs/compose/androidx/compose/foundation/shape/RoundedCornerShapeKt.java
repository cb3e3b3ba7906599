package androidx.compose.foundation.shape;

/** Compose's RoundedCornerShapeKt under its real name (as the files call it from Java): the same functions as H.f_2. */
public final class RoundedCornerShapeKt extends H.f_2 {
    private RoundedCornerShapeKt() {
    }

    public static H.e_2 RoundedCornerShape(float radius) {
        return a(radius);
    }
}
