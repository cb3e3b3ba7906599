package lang;

/** A descriptive name of Kotlin's kotlin.Unit: INSTANCE is the real one. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
