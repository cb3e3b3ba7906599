package q5;

/** Stand-in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef under R8's name: g is the element. */
public final class q_2 implements java.io.Serializable {
    public boolean g;

    @Override
    public String toString() {
        return String.valueOf(g);
    }
}
