package compose.animation;

/**
 * The data-class hash steps for int and boolean fields that the decompiled hashCode methods call:
 * add the field's hash to the running value and multiply by the factor.
 */
public final class PrimeHash {
    private PrimeHash() {
    }

    public static int combine(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
