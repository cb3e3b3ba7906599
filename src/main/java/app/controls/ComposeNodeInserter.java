package app.controls;

/**
 * R8's outlined calls under their descriptive name (p.b0_2 is the R8 name): the data-class hash
 * steps the decompiled hashCode methods call (each adds the field's hash to the running value and
 * multiplies by the factor), string building, and Compose's node key-hash update (store the hash
 * in the slot just compared, then apply the setter to the node).
 */
public final class ComposeNodeInserter {
    private ComposeNodeInserter() {
    }

    public static int combineLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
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

    public static A.k_2 rememberInteractionSource(androidx.compose.runtime.Composer composer) {
        A.k_2 source = new A.k_2();
        composer.updateRememberedValue(source);
        return source;
    }

    public static String concat(String first, float value, String last) {
        return p.b0_2.i(first, value, last);
    }

    public static String join(String first, float value, String last) {
        return p.b0_2.i(first, value, last);
    }

    public static String joinMessage(String first, float value, String last) {
        return p.b0_2.i(first, value, last);
    }

    public static String formatMessage(String first, float value, String last) {
        return p.b0_2.i(first, value, last);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return combineLong(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return combineLong(hash, multiplier, value);
    }

    public static int hashCombineLong(int hash, int multiplier, long value) {
        return combineLong(hash, multiplier, value);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return combineFloat(value, hash, multiplier);
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return combineFloat(value, hash, multiplier);
    }

    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        p.b0_2.o(builder, a, b, c, d);
    }
}
