package unit;

/**
 * Compose's TextUnit accessors under the descriptive name app/host's UiListenerManager gives them:
 * a TextUnit packed in a long (as androidx.compose.ui.unit.TextUnitKt packs it) has its type in the
 * high 32 bits (0 unspecified, 1 sp, 2 em) and its value's float bits in the low 32.
 */
public final class TextUnits {
    private TextUnits() {
    }

    /** TextUnit.type, the raw type bits */
    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    /** TextUnit.value */
    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
