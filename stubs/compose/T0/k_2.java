package T0;

/** Stand-in for Compose's FontStyle (a value class over an int: 0 normal, 1 italic) under its R8 name: a the value. */
public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
