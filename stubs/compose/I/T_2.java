package I;

/** Stand-in for Compose foundation text's TextDelegateKt under its R8 name: k(value) is ceilToIntPx. */
public final class T_2 {
    private T_2() {
    }

    public static int k(float value) {
        return (int) Math.ceil(value);
    }
}
