package app.math;

/** Stand-in for Kotlin's kotlin.math.MathKt under R8's name app.math.a_2: V(x) is x.roundToInt(). */
public final class a_2 {
    private a_2() {
    }

    /** roundToInt(): handed on to kotlin.math.MathKt (a NaN throws) */
    public static int V(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
