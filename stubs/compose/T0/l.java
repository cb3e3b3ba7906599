package T0;

/** Stand-in for Compose's FontSynthesis (a value class over an int: 0 none, 1 all, 2 weight, 3 style) under its R8 name: a the value. */
public final class l {
    public final int a;

    public l(int value) {
        this.a = value;
    }
}
