package B;

/**
 * Stand-in for R8's outlined helper class B.P (the Kotlin compiler's data-class hash step): called
 * members only.
 */
public final class P {
    private P() {
    }

    /** One step of a data class's hashCode: (hash + text.hashCode()) * factor. */
    public static int e(int hash, String text, int factor) {
        return (hash + text.hashCode()) * factor;
    }
}
