package q5;

/** Stand-in for Kotlin's kotlin.jvm.internal.Lambda under R8's name: a function object that knows its arity. */
public abstract class k_2 implements java.io.Serializable {
    private final int arity;

    protected k_2(int arity) {
        this.arity = arity;
    }

    /** getArity() */
    public int e() {
        return arity;
    }

    @Override
    public String toString() {
        return w_2.a(this);
    }
}
