package a1;

/** Stand-in for Compose's Dp (a float of density-independent pixels) under its R8 name; g is the value. */
public final class e_2 implements Comparable<e_2> {
    /** The value (value is its descriptive name). */
    public final float g, value;

    public e_2(float value) {
        this.g = value;
        this.value = value;
    }

    @Override
    public int compareTo(e_2 other) {
        return Float.compare(g, other.g);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).g == g;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(g);
    }

    @Override
    public String toString() {
        return g + ".dp";
    }
}
