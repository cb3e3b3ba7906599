package geometry;

/** Compose's Size boxed (m0.f_2's packed width and height) under the descriptive name app/runtime SwitchLambda.2.kt reads: packedValue, isEmpty. */
public class SizeValue extends m0.f_2 {
    public final long packedValue;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /** isEmpty: no width or no height */
    public boolean isEmpty() {
        return d(packedValue) <= 0f || b(packedValue) <= 0f;
    }
}
