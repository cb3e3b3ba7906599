package l0;

/** Stand-in for Compose's FocusDirection (a value class over an int) boxed, under its R8 name: a the value. */
public final class b_2 {
    public final int a;

    public b_2(int value) {
        this.a = value;
    }
}
