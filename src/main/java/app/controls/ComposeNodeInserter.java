package app.controls;

/**
 * The data-class hash steps the decompiled hashCode methods call for long and boolean fields:
 * adds the field's hash to the running value and multiplies by the factor.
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
}
