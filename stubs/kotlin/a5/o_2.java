package a5;

import java.io.Serializable;

/** Stand-in for Kotlin's kotlin.Triple under R8's name: g, i and j are first, second and third. */
public final class o_2 implements Serializable {
    public final Object g;
    public final Object i;
    public final Object j;

    public o_2(Object first, Object second, Object third) {
        this.g = first;
        this.i = second;
        this.j = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && java.util.Objects.equals(g, ((o_2) other).g)
                && java.util.Objects.equals(i, ((o_2) other).i) && java.util.Objects.equals(j, ((o_2) other).j);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(g, i, j);
    }

    @Override
    public String toString() {
        return "(" + g + ", " + i + ", " + j + ")";
    }
}
