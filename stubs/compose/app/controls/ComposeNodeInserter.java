package app.controls;

/**
 * The descriptive name of p.b0_2 (R8's outlined calls): the node key-hash update of Compose under
 * its several names, and the string and hash steps, as the files call them.
 */
public final class ComposeNodeInserter extends p.b0_2 {
    private ComposeNodeInserter() {
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static void insertKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void insertNode(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void updateIfChanged(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void updateNode(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void insert(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void initNode(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    /**
     * Unlike Compose's remember, which returns the value kept from the last composition, this stub
     * never reads the remembered value: it makes a new source on every call and stores it in place
     * of the old one.
     */
    public static A.k_2 rememberInteractionSource(androidx.compose.runtime.Composer composer) {
        A.k_2 source = new A.k_2();
        composer.updateRememberedValue(source);
        return source;
    }

    public static String concat(String first, float value, String last) {
        return i(first, value, last);
    }

    public static String join(String first, float value, String last) {
        return i(first, value, last);
    }

    public static String joinMessage(String first, float value, String last) {
        return i(first, value, last);
    }

    public static String formatMessage(String first, float value, String last) {
        return i(first, value, last);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return f(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return f(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return f(hash, multiplier, value);
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return f(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    public static int hashCombineLong(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return c(value, hash, multiplier);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return combineFloat(value, hash, multiplier);
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return combineFloat(value, hash, multiplier);
    }

    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        o(builder, a, b, c, d);
    }

    /** withTransform's end on a draw context: its canvas's restore() and its size put back. */
    public static void restore(Object drawContext, long size) {
        app.storage.s_2 context = (app.storage.s_2) drawContext;
        context.p().h();
        context.M(size);
    }
}
