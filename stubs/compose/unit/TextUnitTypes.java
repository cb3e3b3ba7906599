package unit;

/** Compose's TextUnitType (a boxed type of a TextUnit's raw type bits) under the descriptive name app/host's UiListenerManager gives it: isEqual compares two raw types. */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean isEqual(long type, long other) {
        return type == other;
    }
}
