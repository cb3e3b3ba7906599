package a5;

/** A descriptive name of Kotlin's kotlin.Result: the members are those of a5.l. */
public final class ResultUtils extends l {
    private ResultUtils() {
        super(null);
    }
}
