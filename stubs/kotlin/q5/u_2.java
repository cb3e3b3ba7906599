package q5;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under R8's name: g is the element. R8
 * merged it with its sibling refs, whose kind the constructor's number gives.
 */
public final class u_2 implements java.io.Serializable {
    public final int kind;
    public Object g;

    public u_2() {
        this(0);
    }

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return String.valueOf(g);
    }
}
