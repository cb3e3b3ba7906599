package p;

/**
 * Stand-in for R8's outlined Compose call under the name p.b0_2: m stores a node's compound key
 * hash in the slot the caller just compared and applies setter to the node.
 */
public final class b0_2 {
    private b0_2() {
    }

    /** composer.updateRememberedValue(hash); composer.apply(hash, setter) */
    public static void m(int hash, androidx.compose.runtime.Composer composer, int value, F0.h_2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** remember { MutableInteractionSource() }, for a slot that held nothing */
    public static A.k_2 g(androidx.compose.runtime.Composer composer) {
        A.k_2 source = new A.k_2();
        composer.updateRememberedValue(source);
        return source;
    }
}
