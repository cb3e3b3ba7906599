/*
 * Unlike Kotlin's ClosedFloatRange, this stub overrides neither equals nor hashCode, so two ranges
 * with the same bounds are equal only if they are the same object.
 */
package v5;

/** Stand-in for Kotlin's ClosedFloatRange under R8's name: g is start, i is endInclusive. */
public final class e_2 implements f_2 {
    public final float g;
    public final float i;

    public e_2(float start, float endInclusive) {
        this.g = start;
        this.i = endInclusive;
    }

    @Override
    public boolean a(Comparable first, Comparable second) {
        return ((Float) first) <= ((Float) second);
    }

    @Override
    public Comparable b() {
        return g;
    }

    @Override
    public Comparable c() {
        return i;
    }

    @Override
    public boolean isEmpty() {
        return !(g <= i);
    }

    @Override
    public String toString() {
        return g + ".." + i;
    }
}
