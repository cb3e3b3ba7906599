package p;

/**
 * Stand-in for R8's outlined calls under the name p.b0_2: m stores a node's compound key hash in
 * the slot the caller just compared and applies setter to the node (Compose); the others are
 * string building and hash steps that R8 outlined from the files' own code.
 */
public class b0_2 {
    protected b0_2() {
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

    // R8's other outlined calls under this name: string building and data-class hash steps.

    /** first + value + last */
    public static String i(String first, float value, String last) {
        return first + value + last;
    }

    /** appends a, b, c and d */
    public static void o(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** (value - from) * fraction + from: from moved toward value by fraction */
    public static float b(float value, float from, float fraction, float from2) {
        return (value - from) * fraction + from2;
    }

    /** (hash + the value's hash) * multiplier */
    public static int d(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + the value's hash) * multiplier */
    public static int c(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + the list's hash) * multiplier */
    public static int e(int hash, int multiplier, java.util.List<?> value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** toString of WorkManager's WorkInfo.State turned into an int by R8 (1 + ordinal, 0 for null) */
    public static String q(int state) {
        return state == 0 ? "null" : androidx.work.WorkInfo.State.values()[state - 1].name();
    }

    /** (hash + the flag's hash) * multiplier */
    public static int f(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** withTransform's end on a draw context (outlined): its canvas restored and its size put back. */
    public static void p(app.storage.s_2 context, long size) {
        context.p().h();
        context.M(size);
    }
}
