package q5;

/** Stand-in for Kotlin's kotlin.jvm.internal.Ref.FloatRef under R8's name: g is the element. */
public final class r_2 implements java.io.Serializable {
    public float g;

    @Override
    public String toString() {
        return String.valueOf(g);
    }
}
