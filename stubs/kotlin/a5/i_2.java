package a5;

import java.io.Serializable;

/** Stand-in for Kotlin's kotlin.Pair under R8's name: g is first, i is second. a5.Pair is the same class. */
public class i_2 implements Serializable {
    public final Object g;
    public final Object i;
    public final Object first;
    public final Object second;

    public i_2(Object first, Object second) {
        this.g = first;
        this.i = second;
        this.first = first;
        this.second = second;
    }

    /** The same pair as Kotlin's kotlin.Pair, for the served libraries. */
    public final kotlin.Pair toPair() {
        return new kotlin.Pair(g, i);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && java.util.Objects.equals(g, ((i_2) other).g)
                && java.util.Objects.equals(i, ((i_2) other).i);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(g) * 31 + java.util.Objects.hashCode(i);
    }

    @Override
    public String toString() {
        return "(" + g + ", " + i + ")";
    }
}
